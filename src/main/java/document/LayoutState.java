/** The state of a walk over a source; a walk over a tick list keeps the list. */
package document;

public class LayoutState {
    /**
     * Final, so one walk keeps the same tick list throughout.
     */
    public final TickList list;

    public LayoutState(TickList list) {
        this.list = list;
    }
}
