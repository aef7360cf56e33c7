package document;

/** Reads a page of a view from its input into the page's layout. */
public final class PageReader {
    /**
     * Every field is fixed at construction.
     */
    public final ResultBuilder builder;
    public final PageInput input;
    public final ShapeLayout layout;

    public PageReader(ResultBuilder builder, PageInput input, ShapeLayout layout) {
        this.builder = builder;
        this.input = input;
        this.layout = layout;
    }
}
