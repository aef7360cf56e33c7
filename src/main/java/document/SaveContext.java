package document;

/**
 * What one save passes among its writers: the package, document, output, options and registries.
 */
public class SaveContext {
    public Namespaces namespaces;
    public RelationshipTypes relationshipTypes;
    public Object imageCache;
    public Object model;
    public Object partCounters;
    public Object pkg;
    /** The document being saved, where it goes and how. */
    public Document document;
    public app.util.ByteSource2 output;
    public SaveOptions saveOptions;
    /** The embedded objects' storages, written as the "ObjectPool" storage when it has any. */
    public util.OleStorage objectPool = new util.OleStorage();
    /** Whether smart tags in headers and footers are left out. */
    public boolean ignoreHeaderSmartTags;
    /** The comments whose ids are kept as the tags of their ranges. */
    public core.ObjectRegistry commentRegistry = new core.ObjectRegistry();

    /**
     * Plain getters with no defaults, so they give null until the fields are assigned.
     */
    public Namespaces getNamespaces() { return namespaces; }
    public RelationshipTypes getRelationshipTypes() { return relationshipTypes; }
}
