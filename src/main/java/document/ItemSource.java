package document;

public class ItemSource {
    public ItemList items;

}
