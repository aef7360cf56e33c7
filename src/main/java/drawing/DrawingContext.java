/** A drawing's document and its table of records. */
package drawing;

public class DrawingContext {
    /**
     * Both fields are untyped and start as null.
     */
    public Object document;
    public Object records;
}
