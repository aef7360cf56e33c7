/**
 * Loads a web archive (MHT) into a document: imports its HTML part, and while it does, serves the
 * archive's other parts as the resources the HTML refers to.
 */
package document;

import app.util.ByteSource;
import app.util.ComparisonContext;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Resources must be set before the first addResource; only parts added here can be served to the
 * import.
 */
public class MhtReader implements ResourceLoader {
    public final int kind;
    public ComparisonContext images;
    public ArrayList resources;
    public HtmlLoadOptions options;
    public ParseContext parseContext;
    public HtmlParser parser;
    public DocumentScope scope;
    /**
     * Decoded bytes by part. A part without an entry is decoded again from the message on each
     * request.
     */
    private final HashMap<MimePart, ByteSource> data = new HashMap<>();

    public MhtReader(int kind) {
        this.kind = kind;
    }

    /** Adds the part to the resources served; data, when given, holds its decoded bytes. */
    public void addResource(MimePart part, ByteSource bytes) {
        resources.add(part);
        if (bytes != null) {
            data.put(part, bytes);
        }
    }

    /**
     * Imports the first HTML part. Its location, else the options' base URI, becomes the
     * document's base URI; both the base URI and the resource loader are restored afterwards.
     */
    public void load(MimePart top) {
        ArrayList parts = new ArrayList();
        top.collectParts(parts);
        MimePart html = null;
        // Depth-first order, so the first text/html part wins, the top part itself included.
        // Content types are stored lower-cased, so "TEXT/HTML" matches too.
        for (Object part : parts) {
            if ("text/html".equals(((MimePart) part).headers.contentType)) {
                html = (MimePart) part;
                break;
            }
        }
        if (html == null) {
            throw new IllegalStateException("The web archive holds no HTML part.");
        }
        MainDocument doc = scope.document;
        // Both values are saved before any change so the finally block can put them back even when
        // the import throws.
        String savedBaseUri = doc.baseUri;
        ResourceLoader savedLoader = doc.resourceLoader;
        try {
            // An empty location counts as none and falls back to the options' base URI.
            doc.baseUri = html.location != null && !html.location.isEmpty() ? html.location : parseContext.baseUri;
            // While the import runs, resources the HTML refers to are looked up among the
            // archive's parts through loadResource.
            doc.resourceLoader = this;
            new HtmlImporter(new ImportOptions(), 55, (OleHeader) null).importInto(html.openData(), html.location, new DocumentBuilder(doc));
        } finally {
            doc.baseUri = savedBaseUri;
            doc.resourceLoader = savedLoader;
        }
    }

    /** The bytes of the part the URI names: by "cid:" content id, location, or file name; null when none does. */
    @Override
    public byte[] loadResource(String uri) {
        // The last path segment. It is empty when the URI ends in '/', and then only the content
        // id or the exact location can match.
        String name = uri.substring(uri.lastIndexOf('/') + 1);
        for (Object item : resources) {
            MimePart part = (MimePart) item;
            MimeHeaders headers = part.headers;
            String location = part.location != null ? part.location : "";
            boolean found = uri.equalsIgnoreCase("cid:" + headers.contentId) || uri.equals(location) || !name.isEmpty()
                    && (headers.fileName.equalsIgnoreCase(name) || location.substring(location.lastIndexOf('/') + 1).equalsIgnoreCase(name));
            // The first matching part, in the order it was added, wins.
            if (found) {
                // Stored decoded bytes win over decoding the part again.
                ByteSource bytes = data.get(part);
                return bytes != null ? bytes.toByteArray() : part.getBytes();
            }
        }
        return null;
    }
}
