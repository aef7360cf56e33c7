/** Which ends of a connector carry arrow heads. */
package document;

public class ArrowEnds {
    public boolean start;
    public boolean end;

    /**
     * Plain accessors; both ends start without arrows.
     */
    public boolean hasEndArrow() {
        return end;
    }

    public boolean hasStartArrow() {
        return start;
    }
}
