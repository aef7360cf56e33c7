package app.util;

/** Renders pages as HTML into output, asking the host for font names and resource URLs. */
public class PageRenderer {
    public final ByteSource output;
    public final RenderOptions options;
    public final HtmlHost host;
    public final RenderListener listener;

    /**
     * Keeps all four exactly as given; none is checked for null here.
     */
    public PageRenderer(ByteSource output, RenderOptions options, HtmlHost host, RenderListener listener) {
        this.output = output;
        this.options = options;
        this.host = host;
        this.listener = listener;
    }
}
