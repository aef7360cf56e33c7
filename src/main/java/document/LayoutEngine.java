/** Lays out content of one kind, told apart by type (16 lays out table cells by their format). */
package document;

public class LayoutEngine {
    public final int type;

    public LayoutEngine(int type) {
        // The type is fixed at construction, so one engine lays out one kind.
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
