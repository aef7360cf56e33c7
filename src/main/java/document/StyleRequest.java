package document;

/** A request for a flow element's style, from the origin it names. */
public class StyleRequest {
    public final int origin;

    public StyleRequest(int origin) {
        this.origin = origin;
    }

    public int origin() {
        // Gives the origin fixed at construction.
        return origin;
    }
}
