/** Data read from a stream. */
package document;

public class DataBox {
    public Object data;
    /**
     * kind is fixed at construction; data is filled in afterwards.
     */
    public final int kind;

    public DataBox(int kind) {
        this.kind = kind;
    }
}
