package document;

import java.util.ArrayList;

/** Lays a shape out from its packed size; keeps the layouts of its pages by index. */
public abstract class ShapeBase {
    /**
     * Indexed by page: entry i is the layout of page i.
     */
    public final ArrayList<ShapeLayout> layouts = new ArrayList<>();

    public abstract ShapeSize computeSize(long size);

    public abstract ShapeLayout computeLayout(long size);

    public ShapeLayout getLayout(int index) {
        // Throws IndexOutOfBoundsException for an index with no stored layout.
        return layouts.get(index);
    }

    /** A working copy of the layout at the index. */
    public ShapeLayout openLayout(int index) {
        return getLayout(index).copy();
    }
}
