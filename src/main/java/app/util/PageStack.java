package app.util;

/** A writer of text pages: a page begins, then runs, their spans and the spans' points arrive in order. */
public abstract class PageStack {
    /**
     * Implementations decide what each call writes; this class keeps no state.
     */
    public abstract void beginPage(TextPage page);

    public abstract void addRun(TextRun run);

    public abstract void addSpan(Span span);

    public abstract void addPoint(Point3 point);
}
