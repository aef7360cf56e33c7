package document;

import android.util.Xml;
import app.util.ByteSource2;
import app.util.Stack2;
import app.util.XmlToken;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.HashMap;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A forward cursor over XML. It walks the children of an element (isElement and its synonyms),
 * the attributes of the current element (advance and its synonyms) and skips what is not read.
 * The token (current) shows the node the cursor is on: an element, an attribute while attributes
 * are walked, or text, whose name is "". It also keeps what the run readers collect on the way:
 * the pending text, the open field characters, the pending field data and the last node read.
 */
public class ParseCursor {
    public final XmlPullParser parser;
    public final XmlToken current;
    public final XmlToken token;
    /** The attribute being walked, or -1 when the cursor stands on the element itself. */
    public int attributeIndex = -1;
    /** Depths of the elements whose children are being walked. */
    public final ArrayDeque<Integer> depths = new ArrayDeque<>();
    public final StringBuilder text = new StringBuilder();
    public final Stack2 nodes = new Stack2();
    public final Stack2 blocks = new Stack2();
    public final HashMap<ShapeNode, String> pendingImages = new HashMap<>();
    public String pendingInstr;
    public int lastValue = Integer.MIN_VALUE;
    public Node2 lastNode;
    /** The element the cursor stands on, as listeners are told of it: its attribute values by position. */
    public Props element;

    public ParseCursor(ByteSource2 source) {
        try {
            parser = Xml.newPullParser();
            // With namespaces on, getName gives local names and getNamespace gives the URI.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            // A null encoding lets the parser detect it from the document.
            parser.setInput(new ByteArrayInputStream(source.toByteArray()), null);
            // Lands on the root element; nextTag throws if non-whitespace text comes first.
            parser.nextTag();
        } catch (XmlPullParserException | IOException e) {
            // Parser errors become unchecked, so callers need not declare them.
            throw new IllegalStateException(e.getMessage(), e);
        }
        current = new XmlToken(this);
        // token and current are the same object.
        token = current;
    }

    public static boolean parseOnOff(String value) {
        // An absent or empty value counts as on; anything other than on, true or 1 is off, e.g.
        // "0" or "off".
        return value == null || value.isEmpty() || "on".equals(value) || "true".equals(value) || "1".equals(value);
    }

    private int event() {
        try {
            return parser.getEventType();
        } catch (XmlPullParserException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private void move() {
        // Any attribute walk ends when the parser moves on.
        attributeIndex = -1;
        try {
            parser.next();
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** The local name of the node: of the attribute being walked, of the element, or "" for text. */
    public String getLocalName() {
        if (attributeIndex >= 0) {
            return parser.getAttributeName(attributeIndex);
        }
        // Text and document events have no name, so they give "".
        return event() == XmlPullParser.START_TAG || event() == XmlPullParser.END_TAG ? parser.getName() : "";
    }

    public String getNamespace() {
        return attributeIndex >= 0 ? parser.getAttributeNamespace(attributeIndex) : parser.getNamespace();
    }

    /** The value of the attribute being walked, the text, or the element's "val" attribute. */
    public String getValue() {
        if (attributeIndex >= 0) {
            return parser.getAttributeValue(attributeIndex);
        }
        // On an element without a val attribute this is null.
        return event() == XmlPullParser.START_TAG ? attribute("val", null) : parser.getText();
    }

    /**
     * Moves to the next child of the element named name: an element, or with mode bit 1 text and
     * with bit 2 also whitespace. On the element itself the walk begins; a child left unread is
     * skipped. False at the element's end.
     */
    public boolean isElement(int mode, String name) {
        int ev = event();
        // A start tag of that name lying deeper than the walk in progress begins a nested walk
        // over its children.
        if (ev == XmlPullParser.START_TAG && attributeIndex < 0 && name.equals(parser.getName())
                && (depths.isEmpty() || parser.getDepth() > depths.peek())) {
            // The element's own depth marks the walk, and its children lie deeper.
            depths.push(parser.getDepth());
            move();
        } else if (!depths.isEmpty()) {
            // A child still on its start tag was not read; it is skipped to its end so the walk
            // stays at one level.
            if (ev == XmlPullParser.START_TAG && parser.getDepth() > depths.peek()) {
                skipElement();
            }
            move();
        } else {
            // Neither on the element nor inside a walk.
            return false;
        }
        while (true) {
            ev = event();
            // An end tag at or above the walk's depth closes it; popping lets the enclosing walk
            // go on.
            if (ev == XmlPullParser.END_DOCUMENT || ev == XmlPullParser.END_TAG && parser.getDepth() <= depths.peek()) {
                depths.pop();
                return false;
            }
            if (ev == XmlPullParser.START_TAG) {
                // Attribute values are recorded by position, in parser order.
                element = new Props();
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    element.set(i, parser.getAttributeValue(i));
                }
                return true;
            }
            try {
                if ((ev == XmlPullParser.TEXT || ev == XmlPullParser.CDSECT)
                        && ((mode & 2) != 0 || (mode & 1) != 0 && !parser.isWhitespace())) {
                    return true;
                }
            } catch (XmlPullParserException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
            // Other events are passed over.
            move();
        }
    }

    public boolean nextChild(int mode, String name) {
        return isElement(mode, name);
    }

    public boolean isAt(int mode, String name) {
        return isElement(mode, name);
    }

    public boolean matches(int mode, String name) {
        return isElement(mode, name);
    }

    public boolean readChild(int mode, String name) {
        return isElement(mode, name);
    }

    public boolean moveToNextChild(int mode, String name) {
        return isElement(mode, name);
    }

    /** Moves to the next attribute of the current element; false, back on the element, after the last. */
    public boolean advance(boolean skipNamespaces) {
        // Text and end tags have no attributes to walk.
        if (event() != XmlPullParser.START_TAG) {
            return false;
        }
        // Starts from -1, so the first call lands on attribute 0.
        attributeIndex++;
        if (attributeIndex < parser.getAttributeCount()) {
            return true;
        }
        // Back on the element, so getValue and getLocalName refer to it again.
        attributeIndex = -1;
        return false;
    }

    public boolean nextAttribute(boolean skipNamespaces) {
        return advance(skipNamespaces);
    }

    public boolean next(boolean skipNamespaces) {
        return advance(skipNamespaces);
    }

    public boolean hasNext(boolean skipNamespaces) {
        return advance(skipNamespaces);
    }

    /** Back on the element from its attributes. */
    public void moveToElement() {
        attributeIndex = -1;
    }

    public void endAttributes() {
        moveToElement();
    }

    /** The attributes are walked again from the first. */
    public void rewind() {
        moveToElement();
    }

    /** Passes over whitespace, comments and instructions to the next element or text. */
    public void moveToContent() {
        moveToElement();
        try {
            // Stops on non-whitespace text as well as on tags and at the document's end.
            while (event() != XmlPullParser.START_TAG && event() != XmlPullParser.END_TAG
                    && event() != XmlPullParser.END_DOCUMENT && (event() != XmlPullParser.TEXT || parser.isWhitespace())) {
                move();
            }
        } catch (XmlPullParserException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Passes over the current element and all it holds; the cursor rests on its end. */
    public void skipElement() {
        moveToElement();
        // When not on a start tag there is nothing to skip, and the cursor stays where it is.
        if (event() != XmlPullParser.START_TAG) {
            return;
        }
        // The end tag at the start tag's depth is this element's own end.
        int depth = parser.getDepth();
        while (!(event() == XmlPullParser.END_TAG && parser.getDepth() == depth) && event() != XmlPullParser.END_DOCUMENT) {
            move();
        }
    }

    public void skip() {
        skipElement();
    }

    public void skipSubtree() {
        skipElement();
    }

    public void skipToken() {
        skipElement();
    }

    public void ignoreElement() {
        skipElement();
    }

    /** The value of the current element's attribute with the local name, or the fallback. */
    public String attribute(String name, String fallback) {
        if (event() == XmlPullParser.START_TAG) {
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                // Only local names are compared, so a name in any namespace matches and the first
                // one wins.
                if (name.equals(parser.getAttributeName(i))) {
                    return parser.getAttributeValue(i);
                }
            }
        }
        return fallback;
    }

    public String getAttribute(String name, String fallback) {
        return attribute(name, fallback);
    }

    public String getAttributeValue() {
        return getValue();
    }

    /** The value as an on/off switch; a switch without a value is on. */
    public boolean readToggle() {
        return parseOnOff(getValue());
    }

    public boolean readBoolean() {
        return readToggle();
    }

    public boolean attributeAsBoolean() {
        return readToggle();
    }

    public int readInt() {
        // Throws NumberFormatException on text that is not an integer, and NullPointerException
        // when there is no value.
        return Integer.parseInt(getValue().trim());
    }

    public int readAttributeInt() {
        return readInt();
    }

    public double readDouble() {
        return Double.parseDouble(getValue().trim());
    }

    public String readText() {
        return getValue();
    }

    public int readMeasure(MeasureContext measures) {
        return measures.parse(getValue(), 0);
    }

    /** Reads a symbol's font into the run and gives its character, or a no-break space when it has none. */
    public char readSymbolCode(RunSet runSet) {
        String font = attribute("font", null);
        if (font != null) {
            runSet.symbolFont = font;
        }
        String code = attribute("char", null);
        // The char value is hex, e.g. "20AC" gives U+20AC; a value that is not hex throws
        // NumberFormatException.
        return code == null ? '\u00a0' : (char) Integer.parseInt(code, 16);
    }

    /** A new run begins: the text collected for the previous one is dropped. */
    public void beginBlock() {
        // Only the text is cleared; field state and pending data stay.
        text.setLength(0);
    }
}
