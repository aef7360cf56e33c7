// skeleton: generated from its uses
package document;

public class IntItem extends document.WritableItem {
    public IntItem() { }
    public IntItem(Object p0) { }

}
