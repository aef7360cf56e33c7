/*
 * A writable item holding one int, taken from any Number by intValue.
 */
package document;

public class IntItem extends WritableItem {
    public int value;
    public IntItem() { }
    public IntItem(Object value) {
        this.value = ((Number) value).intValue();
    }

}
