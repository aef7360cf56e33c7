// skeleton: generated from its uses
package document;

public class SaveContext {
    public Object imageCache;
    public Object model;
    public Object partCounters;
    public Object pkg;

    public document.Namespaces getNamespaces() { return null; }
    public document.RelationshipTypes getRelationshipTypes() { return null; }
}
