package document;

import app.util.ByteSource;
import app.util.ImageCodec;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;

public class NodeKind {
    /** Drops the whitespace a removed node leaves at the end (side 0) or start (side 1) of a neighbouring run. */
    public static void fixWhitespace(Node2 node, int side, boolean forward) {
        // Only runs are changed; other nodes are left as they are.
        if (!(node instanceof Run)) {
            return;
        }
        // forward is not used. Side 0 trims trailing whitespace, and any other side trims leading
        // whitespace.
        String text = node.getText();
        ((Run) node).setText(side == 0 ? text.replaceAll("\\s+$", "") : text.replaceAll("^\\s+", ""));
    }
    public static boolean isBoundary(Node2 node, boolean forward) {
        return TreeUtil.isBoundary(node, forward);
    }
    public static boolean isIgnorable(int type) {
        return TreeUtil.isSkippedType(type);
    }
    /** Two nodes match when they are of the same type. */
    public static boolean matchesNode(Node2 a, Node2 b) {
        // A null on either side never matches.
        return a != null && b != null && a.getNodeType() == b.getNodeType();
    }
    /** Runs and inline markers leave whitespace to tidy when removed. */
    public static boolean needsWhitespaceFix(Node2 node) {
        return node.getNodeType() == 21 || TreeUtil.isSkippedType(node.getNodeType());
    }
    public static Object seekBackward(Node2 start, boolean containersOnly) {
        return TreeUtil.seekBackward(start, containersOnly);
    }
    public static Node2 seekForward(Node2 start, boolean containersOnly) {
        return TreeUtil.seekForward(start, containersOnly);
    }

    /** The run's own value for the key, else the document's default run value. */
    public static Object getProperty(TextNode run, int key) {
        // Only a null value falls through to the document default; a stored value wins even when
        // it equals the default.
        Object value = run.getProps().get(key);
        return value != null ? value : run.getDocument().styles.defaultRunProperties.getProperty(key);
    }

    /** A copy of the run's properties to compare formatting with: flag 1 keeps the character style (key 50), flag 0x10 leaves out the tracked change (key 10010). */
    public static RunSet buildRunSet(TextNode run, int flags) {
        RunSet set = run.getProps().copy();
        // Without flag 1 the character style is removed, so runs that differ only in style compare
        // equal.
        if ((flags & 1) == 0) {
            set.remove(50);
        }
        // With flag 0x10 the tracked change is removed before comparing.
        if ((flags & 0x10) != 0) {
            set.removeRevision();
        }
        return set;
    }

    /** The nodes of a field: its start, the code run, the separator, an empty result run and the end. */
    public static Node2[] createFieldNodes(Document doc, RunSet props, int type, String code) {
        // Each node gets its own copy of props, so changing one node's formatting leaves the
        // others alone.
        return new Node2[]{new FieldStart(doc, props.copy(), type), new TextNode(doc, code, props.copy()),
                new FieldSeparator(doc, props.copy(), type), new TextNode(doc, "", props.copy()), new FieldEnd(doc, props.copy(), type)};
    }

    public static byte[] readPart(Document doc, String uri) {
        // Only a main document can load resources; any other document gives null.
        return doc instanceof MainDocument ? loadResource((MainDocument) doc, uri) : null;
    }

    /**
     * The bytes at uri, resolved against the document's base URI: from its resource loader when it
     * has one, else from the URL or file. Null when they cannot be read.
     */
    public static byte[] loadResource(MainDocument doc, String uri) {
        String resolved = uri;
        // Without a base URI the uri is used as given.
        if (doc.baseUri != null && !doc.baseUri.isEmpty()) {
            try {
                // A relative uri replaces the last segment of the base, so "img/a.png" against a
                // base ending in "dir/page.htm" gives ".../dir/img/a.png".
                resolved = new URI(doc.baseUri).resolve(uri).toString();
            } catch (Exception e) {
                // A malformed base or uri falls back to the uri unresolved.
                resolved = uri;
            }
        }
        if (doc.resourceLoader != null) {
            // A loader, such as a web archive during import, answers alone. If it returns null,
            // the URL and the file are not tried.
            return doc.resourceLoader.loadResource(resolved);
        }
        // A colon after the second character marks a URL scheme. "C:\x" has its colon at index 1
        // and is read as a file.
        try (InputStream in = resolved.indexOf(':') > 1 ? new URL(resolved).openStream() : new FileInputStream(resolved)) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean isImage(ByteSource data) {
        // Format 0 means the bytes are not recognised as an image.
        return ImageCodec.getFormat(data.toByteArray()) != 0;
    }
}
