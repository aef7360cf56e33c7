/** An OLE object's native data. */
package ole;

public class OleData {
    /**
     * Null until set.
     */
    public Object data;
}
