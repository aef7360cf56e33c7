// skeleton: generated from its uses
package document;

public class SaveContext {
    public document.Namespaces namespaces;
    public document.RelationshipTypes relationshipTypes;
    public Object imageCache;
    public Object model;
    public Object partCounters;
    public Object pkg;

    public document.Namespaces getNamespaces() { return namespaces; }
    public document.RelationshipTypes getRelationshipTypes() { return relationshipTypes; }
}
