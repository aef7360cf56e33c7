package document;

/** How a markup file is imported; xhtml reads it as XHTML rather than HTML. */
public class ImportOptions {
    /**
     * False by default, so a file is read as HTML.
     */
    public boolean xhtml;
}
