/** A marked group of a page drawing: its kind tells what it marks (a field, a clip, a table), payload what it carries. */
package app.util;

public class StateFlag extends DrawNode {
    /**
     * Fixed when made; payload may be set later.
     */
    public final int kind;
    public Object payload;

    public StateFlag(int kind) {
        this.kind = kind;
    }
}
