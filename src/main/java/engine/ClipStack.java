/** The transforms in effect: the base, the one built so far, and one waiting to be applied. */
package engine;

public class ClipStack {
    /**
     * Starts null, unlike the two transforms, which start as new ones.
     */
    public Object baseMatrix;
    public Object clipBox;
    public app.util.Transform currentMatrix = new app.util.Transform();
    public app.util.Transform pendingMatrix = new app.util.Transform();

    /** Makes the current matrix the base one. */
    public void flush() {
        baseMatrix = currentMatrix.copy();
    }
}
