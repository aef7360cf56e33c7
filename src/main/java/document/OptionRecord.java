/*
 * Wraps one mutable int value; the no-argument constructor leaves it 0.
 */
package document;

public class OptionRecord {
    public int value;

    public OptionRecord() { }
    public OptionRecord(int value) {
        this.value = value;
    }

}
