package document;

import app.util.ByteSource2;
import app.util.NameIndex;

/** Checks on the manifest of an OpenDocument package. */
public final class OpenDocChecks {
    /** Media types of a text document, a master document and a text template. */
    public static final NameIndex MIME_TYPES = new NameIndex(new String[] {"application/vnd.oasis.opendocument.text",
            "application/vnd.oasis.opendocument.text-master", "application/vnd.oasis.opendocument.text-template"});

    /** True when any file entry of the manifest carries encryption data. */
    public static boolean isEncrypted(ByteSource2 manifest) {
        ParseCursor cursor = new ParseCursor(manifest);
        // Only direct children of manifest are visited, and other elements are skipped with their
        // content.
        while (cursor.nextChild(0, "manifest")) {
            if ("file-entry".equals(cursor.getLocalName())) {
                // Stops at the first encryption-data found in any file entry.
                while (cursor.nextChild(0, "file-entry")) {
                    if ("encryption-data".equals(cursor.getLocalName())) {
                        return true;
                    }
                }
            } else {
                cursor.skip();
            }
        }
        return false;
    }

    /** 60 for a text document, 61 for a template, by the media type of the root entry; 255 otherwise. */
    public static int detectType(ByteSource2 manifest) {
        ParseCursor cursor = new ParseCursor(manifest);
        while (cursor.nextChild(0, "manifest")) {
            // Only the entry for the root path "/" decides the type.
            if ("file-entry".equals(cursor.getLocalName()) && "/".equals(cursor.getAttribute("full-path", ""))) {
                switch (MIME_TYPES.indexOf(cursor.getAttribute("media-type", ""))) {
                case 0:
                case 1:
                    // Text and master documents both give 60.
                    return 60;
                case 2:
                    return 61;
                default:
                    // An unknown media type on the root entry gives 255 without looking further.
                    return 255;
                }
            }
            // Every entry other than the root's is skipped whole.
            cursor.skip();
        }
        // A manifest with no root entry also gives 255.
        return 255;
    }
}
