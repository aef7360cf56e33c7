package document;

import app.util.Bounds;

/** The borders drawn around a section's pages: the box they run along, their sides, and whether they are drawn over the text. */
public class PageBorders {
    public Bounds bounds;
    /**
     * Starts with an empty edge set; bounds stays null until set.
     */
    public EdgeSet edges = new EdgeSet();
    public boolean inFront;
}
