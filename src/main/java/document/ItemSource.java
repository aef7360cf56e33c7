package document;

public class ItemSource {
    public ItemList items;
    /** The items filed by key. */
    public ItemCollection collection;

    public Object getItem(Integer key) {
        // A null key throws when it is unboxed to the int that collection.get takes.
        return collection.get(key);
    }
}
