package document;

/**
 * The XML data a structured tag is bound to: the XPath, its namespace prefixes, the store item
 * (or its id when the item is not in the document) and the checksum of the stored value.
 */
public class DataBinding {
    public final Document owner;
    public String xpath;
    /**
     * Empty rather than null when there are no prefixes or store id.
     */
    public String prefixMappings = "";
    public String storeItemId = "";
    public FontInfo storeItem;
    public String checksum;

    public DataBinding(Document owner) {
        this.owner = owner;
    }

    /** The item of the owner's table with the id, or null. */
    public FontInfo findStoreItem(String id) {
        // The id is looked up in the owner's font table; the result is null without an owner or a
        // table.
        return owner == null || owner.fonts == null ? null : owner.fonts.find(id);
    }

    /** A binding is complete when it names its store item. */
    public boolean isComplete() {
        // With no item, a null or empty id makes the binding incomplete.
        return storeItem != null || storeItemId != null && !storeItemId.isEmpty();
    }
}
