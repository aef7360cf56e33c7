package document;

/** What a layout task lays out, known by its id. */
public class LayoutSource {
    /**
     * The id is fixed at construction.
     */
    public final int id;

    public LayoutSource(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
