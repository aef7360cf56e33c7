package document;

import app.util.ByteSource;

/** Vector image data (SVG) opened as a one-page document for rendering. */
public class DocumentLoader {
    public final ByteSource source;
    public final MainDocument owner;

    /**
     * Private: instances come only through load.
     */
    private DocumentLoader(ByteSource source, MainDocument owner) {
        this.source = source;
        this.owner = owner;
    }

    public static DocumentLoader load(ByteSource source, MainDocument owner) {
        // Nothing is read here; the source is only kept.
        return new DocumentLoader(source, owner);
    }

    /** Lays out the image's page; the engine has no vector image renderer, so this throws. */
    public RenderedPage renderPage(SizeHint width, SizeHint height) {
        // Every call throws, so callers must expect UnsupportedOperationException.
        throw new UnsupportedOperationException("Rendering vector images is not supported.");
    }
}
