package app.util;

import android.util.Xml;
import document.ParseCursor;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The XML node a cursor stands on (element, attribute or text), seen live through the cursor;
 * made over a stream instead, it reads the stream itself: its prolog, its root and the root's
 * children.
 */
public class XmlToken {
    /**
     * Exactly one of cursor and source is set, depending on the constructor.
     */
    private final ParseCursor cursor;
    private final ByteSource2 source;
    private XmlPullParser reader;
    private int rootDepth;
    /** The encoding read from the prolog's byte order mark, if any. */
    public PageSetup charset;
    public final Input input = new Input();
    /** Where the document being read lies, when its reader knows it. */
    public String path;

    public XmlToken(ParseCursor cursor) {
        this.cursor = cursor;
        this.source = null;
    }

    /**
     * The whole source is read into memory and parsing starts at once. A parser set-up failure is
     * thrown as IllegalStateException.
     */
    public XmlToken(ByteSource2 source, String baseUri, String encoding, boolean ignoreWhitespace, boolean processDtd) {
        this.cursor = null;
        this.source = source;
        open();
    }

    /** A reader that is first asked for the prolog only. */
    public XmlToken(ByteSource2 source, boolean prologOnly) {
        // No parser is opened here. readProlog reads the bytes itself; methods that move or read
        // the reader need a token from the other stream constructor.
        this.cursor = null;
        this.source = source;
    }

    private void open() {
        try {
            reader = Xml.newPullParser();
            // With namespaces on, names are local names and getNamespace gives the URI. A null
            // encoding leaves detection to the parser.
            reader.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            reader.setInput(new ByteArrayInputStream(source.toByteArray()), null);
        } catch (XmlPullParserException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private XmlPullParser parser() {
        return cursor != null ? cursor.parser : reader;
    }

    private int event() {
        try {
            return parser().getEventType();
        } catch (XmlPullParserException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Uses reader only, so nextElement and nextChild work only on a token made over a stream.
     */
    private int move() {
        try {
            return reader.next();
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public String getLocalName() {
        if (cursor != null) {
            return cursor.getLocalName();
        }
        // Outside a tag, for example on text or at the document start, the name is "" rather than
        // null.
        return event() == XmlPullParser.START_TAG || event() == XmlPullParser.END_TAG ? reader.getName() : "";
    }

    public String getName() {
        return getLocalName();
    }

    public String name() {
        return getLocalName();
    }

    public String localName() {
        return getLocalName();
    }

    public String getValue() {
        return cursor != null ? cursor.getValue() : reader.getText();
    }

    public String value() {
        return getValue();
    }

    /** The value as it stands in the document. */
    public String readRaw() {
        return getValue();
    }

    public String getNamespace() {
        return cursor != null ? cursor.getNamespace() : reader.getNamespace();
    }

    public String namespace() {
        return getNamespace();
    }

    public String getNamespaceUri() {
        return getNamespace();
    }

    /** The namespace bound to the prefix where the node stands. */
    public String namespaceOf(String prefix) {
        return parser().getNamespace(prefix);
    }

    /** The text of the element (read through to its end), or of the text node. */
    public String getText() {
        try {
            if (event() == XmlPullParser.START_TAG) {
                // nextText consumes through the end tag, so the parser is left on it. An element
                // with child elements throws, rethrown as IllegalStateException.
                return parser().nextText();
            }
            return event() == XmlPullParser.TEXT || event() == XmlPullParser.CDSECT ? parser().getText() : "";
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public String text() {
        return getText();
    }

    public String readText() {
        return getText();
    }

    /** Whether the element is written empty, as in &lt;a/&gt;. */
    public boolean isEmpty() {
        try {
            // isEmptyElementTag is valid only on a start tag, so the event is checked first.
            return event() == XmlPullParser.START_TAG && parser().isEmptyElementTag();
        } catch (XmlPullParserException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public String getPath() {
        return path;
    }

    /** Moves to the next element start; false at the end of the document. */
    public boolean nextElement() {
        for (int ev = move(); ev != XmlPullParser.END_DOCUMENT; ev = move()) {
            if (ev == XmlPullParser.START_TAG) {
                // The depth is recorded so that nextChild can tell direct children apart. For a
                // root at depth 1, its children are at depth 2.
                rootDepth = reader.getDepth();
                return true;
            }
        }
        return false;
    }

    /** Moves to the next child of the element nextElement found; false at that element's end. */
    public boolean nextChild() {
        for (int ev = move(); ev != XmlPullParser.END_DOCUMENT; ev = move()) {
            // An end tag at the recorded depth or above closes the element. Deeper descendants are
            // skipped.
            if (ev == XmlPullParser.END_TAG && reader.getDepth() <= rootDepth) {
                return false;
            }
            if (ev == XmlPullParser.START_TAG && reader.getDepth() == rootDepth + 1) {
                return true;
            }
        }
        return false;
    }

    /** Ends reading. */
    public void finish() {
        // After this, moving the reader fails.
        reader = null;
    }

    /**
     * Whether the stream starts as XML: an optional byte order mark, then an XML declaration or an
     * element. The declared encoding goes to input.encodingName, a byte order mark's to charset.
     */
    public boolean readProlog() {
        byte[] bytes = source.toByteArray();
        int start = 0;
        // Bytes are masked with 0xFF because Java bytes are signed.
        if (bytes.length >= 3 && (bytes[0] & 0xFF) == 0xEF && (bytes[1] & 0xFF) == 0xBB && (bytes[2] & 0xFF) == 0xBF) {
            charset = PageSetup.forCodePage(65001);
            start = 3;
        } else if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xFE) {
            charset = PageSetup.forCodePage(1200);
            start = 2;
        } else if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
            charset = PageSetup.forCodePage(1201);
            start = 2;
        }
        // UTF-16 text is decoded by its byte order mark. Everything else is read as ISO-8859-1,
        // one character per byte, which is enough for an ASCII-compatible declaration. At most 512
        // bytes are read.
        String head = new String(bytes, start, Math.min(bytes.length - start, 512),
                start == 2 ? ((bytes[0] & 0xFF) == 0xFF ? StandardCharsets.UTF_16LE : StandardCharsets.UTF_16BE)
                        : StandardCharsets.ISO_8859_1).trim();
        if (head.startsWith("<?xml")) {
            int end = head.indexOf("?>");
            String declaration = end < 0 ? head : head.substring(0, end);
            int at = declaration.indexOf("encoding");
            if (at >= 0) {
                // A double quote is looked for first, then a single quote.
                int open = declaration.indexOf('"', at) >= 0 ? declaration.indexOf('"', at) : declaration.indexOf('\'', at);
                int close = open < 0 ? -1 : declaration.indexOf(declaration.charAt(open), open + 1);
                if (close > open) {
                    input.encodingName = declaration.substring(open + 1, close);
                }
            }
            // A declaration without "?>" in the head is rejected, even when an encoding was
            // recorded.
            return end >= 0;
        }
        // "<a" passes, while "<!--", "<!DOCTYPE" and "<1" do not.
        return head.startsWith("<") && !head.startsWith("<!") && head.length() > 1 && Character.isLetter(head.charAt(1));
    }

    /** What the prolog declares. */
    public static class Input {
        public String encodingName;
    }
}
