package document;

import app.util.ByteSource2;

/** Reads META-INF/documentsignatures.xml of an OpenDocument package. */
public class SignatureCursor extends ParseCursor {
    public SignatureCursor(ByteSource2 source) {
        // Reading is left to ParseCursor; this type only names the source.
        super(source);
    }
}
