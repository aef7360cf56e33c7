/** A fill kept on the shape itself. */
package document;

public class DirectShapeFormat extends FillData {
    /**
     * Starts from the FillData defaults and sets nothing of its own.
     */
    public DirectShapeFormat() { }
}
