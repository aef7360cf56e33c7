package app.util;

/** A page of text runs. */
public class TextPage extends ElementList {
    /**
     * Adds to the inherited item list; the run is not checked here.
     */
    public void appendRun(TextRun run) {
        items.add(run);
    }
}
