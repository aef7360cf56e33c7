package app.view;

/** The WOTS+ parameters of an XMSS tree: length is the number of hash chains of a signature. */
public final class Paragraph {
    public final int length;

    /**
     * Stored as given; no range is checked here.
     */
    public Paragraph(int length) {
        this.length = length;
    }
}
