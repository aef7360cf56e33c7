// skeleton: generated from its uses
package document;

public class ItemSource {
    public document.ItemList items;

}
