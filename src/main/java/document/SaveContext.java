package document;

public class SaveContext {
    public Namespaces namespaces;
    public RelationshipTypes relationshipTypes;
    public Object imageCache;
    public Object model;
    public Object partCounters;
    public Object pkg;

    public Namespaces getNamespaces() { return namespaces; }
    public RelationshipTypes getRelationshipTypes() { return relationshipTypes; }
}
