package document;

import app.util.ByteSource2;
import app.util.PageSetup;
import app.util.RawWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Writes XML: a part's XML to its stream in UTF-8, or HTML and XHTML through an output writer in
 * the encoding asked for. Elements, attributes and text are escaped.
 */
public class XmlWriter extends MarkupWriter {
    private boolean indent;
    private boolean closeOutput;
    public int compliance;
    public Namespaces namespaces = new Namespaces();
    public int nestingDepth;
    public util.PackagePart packagePart;
    public String paragraphRsid;
    public ArrayList pendingItems = new ArrayList();
    public app.util.PackagePart relatedPart;
    public final int version;
    /**
     * Names of the elements started and not yet ended, innermost on top; endElement pops from it.
     */
    private final ArrayDeque<String> open = new ArrayDeque<>();
    /**
     * True while a start tag lacks its closing '>', so attributes can still be written onto it.
     */
    private boolean startTagOpen;

    /** Compliance 0 is transitional ECMA-376, above it ISO transitional or strict (namespace flavor 1 for 2). */
    public XmlWriter(Object part, int compliance, int version) {
        // The cast runs for every part, so a non-null part that is not a util.PackagePart throws
        // ClassCastException.
        this.packagePart = (util.PackagePart) part;
        if (part instanceof app.util.PackagePart) {
            this.relatedPart = (app.util.PackagePart) part;
        }
        this.compliance = compliance;
        this.version = version;
        // Strict compliance (2) picks namespace flavor 1; compliance 0 and 1 share flavor 0.
        this.namespaces.flavor = compliance == 2 ? 1 : 0;
    }

    /** An HTML writer on the stream; indent starts each element on a line of its own, closeOutput closes the stream at the end. */
    public XmlWriter(ByteSource2 stream, PageSetup encoding, boolean indent, boolean closeOutput) {
        this.output = new RawWriter(stream, encoding.getCharset());
        this.indent = indent;
        this.closeOutput = closeOutput;
        // version is final, so this constructor sets it too; compliance stays 0 and packagePart
        // stays null.
        this.version = 0;
    }

    private void write(String text) {
        // An output writer, when set, takes every write; otherwise the text goes as UTF-8 bytes to
        // the part's stream.
        if (output != null) {
            output.writeRaw(text);
            return;
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        packagePart.stream.write(bytes, 0, bytes.length);
    }

    private void closeStartTag() {
        // Only the first call after a start tag writes '>'; later calls do nothing until the next
        // start tag.
        if (startTagOpen) {
            write(">");
            startTagOpen = false;
        }
    }

    private static String escape(String text, boolean attribute) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': builder.append("&amp;"); break;
                case '<': builder.append("&lt;"); break;
                case '>': builder.append("&gt;"); break;
                // Quotes are escaped only in attribute values, which are always written inside
                // double quotes.
                case '"': builder.append(attribute ? "&quot;" : "\""); break;
                default:
                    // XML 1.0 bars these control characters, so they go as _xHHHH_: 0x01 gives
                    // _x0001_.
                    if (c < 0x20 && c != '\t' && c != '\n' && c != '\r') {
                        builder.append(String.format("_x%04X_", (int) c));
                    } else {
                        builder.append(c);
                    }
            }
        }
        return builder.toString();
    }

    /** Ends every open element. */
    public void close() {
        endDocument();
    }

    public void endDocument() {
        // Ends the open elements innermost first; one with no content yet is written as "/>".
        while (!open.isEmpty()) {
            endElement(false);
        }
        if (closeOutput) {
            // Only the HTML constructor sets closeOutput, so output is always set when this runs.
            output.stream.close();
        }
    }

    /** An XHTML document ends as any other does. */
    public void endXmlDocument() {
        endDocument();
    }

    public void addAttribute(String name, String value) {
        writeAttribute(name, value);
    }

    /** A document type declaration; without ids only the root name is given. */
    public void writeDocType(String name, String publicId, String systemId) {
        closeStartTag();
        StringBuilder text = new StringBuilder("<!DOCTYPE ").append(name);
        // A public id is followed by the system id; a system id alone takes the SYSTEM keyword.
        if (publicId != null) {
            text.append(" PUBLIC \"").append(publicId).append('"');
        } else if (systemId != null) {
            text.append(" SYSTEM");
        }
        if (systemId != null) {
            text.append(" \"").append(systemId).append('"');
        }
        write(text.append('>').toString());
    }

    /** Ends the innermost element: empty as "/>", else with its end tag. */
    public void endElement(boolean full) {
        // Throws NoSuchElementException when no element is open.
        String name = open.pop();
        nestingDepth = open.size();
        // full writes a separate end tag even for an element with no content, as <p></p>.
        if (startTagOpen && !full) {
            write("/>");
            startTagOpen = false;
        } else {
            closeStartTag();
            write("</" + name + ">");
        }
    }

    public boolean isMarkupCompatibilityEnabled() {
        return compliance != 0;
    }

    public boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public void startDocument(String standalone) {
        // A null standalone gives "yes"; the declaration always ends with CRLF.
        write("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"" + (standalone != null ? standalone : "yes") + "\"?>\r\n");
    }

    public void startElement(String name) {
        closeStartTag();
        // The root is never indented; a child of the root starts a new line after two spaces, its
        // own child after four.
        if (indent && !open.isEmpty()) {
            write("\r\n" + "  ".repeat(open.size()));
        }
        write("<" + name);
        startTagOpen = true;
        open.push(name);
        nestingDepth = open.size();
    }

    public void startElementWithAttribute(Object name, String attribute, String value) {
        startElement((String) name);
        writeAttribute(attribute, value);
    }

    /** Starts a part: the declaration, the root element and the default namespaces. */
    public void startPart(String root) {
        startRootElement(root);
        writeDefaultNamespaces();
    }

    public void startRootElement(String root) {
        startDocument("yes");
        startElement(root);
    }

    /** Writes the attribute; a null value writes nothing. */
    @Override
    public void writeAttribute(String name, String value) {
        if (value != null) {
            // The name is written as given; only the value is escaped.
            write(" " + name + "=\"" + escape(value, true) + "\"");
        }
    }

    /** Writes the value, or the default when the value is empty. */
    public void writeAttribute(String name, String value, String defaultValue) {
        // A null value also takes the default; a null default then writes nothing.
        writeAttribute(name, value == null || value.isEmpty() ? defaultValue : value);
    }

    public void writeAttributeString(String name, String value) {
        writeAttribute(name, value);
    }

    public void writeBooleanAttribute(String name, boolean value) {
        // Booleans are written as 1 and 0, not true and false.
        writeAttribute(name, value ? "1" : "0");
    }

    /** Markup compatibility: the choice that needs the namespace, and the fallback. */
    public void writeChoiceElement(String requires, String choice, String fallback) {
        closeStartTag();
        // The choice and fallback are markup written as they are; only the pending start tag is
        // closed first.
        write("<mc:AlternateContent><mc:Choice Requires=\"" + requires + "\">" + choice + "</mc:Choice><mc:Fallback>"
                + fallback + "</mc:Fallback></mc:AlternateContent>");
    }

    /** An ISO 8601 date from .NET ticks, to the second, as UTC. */
    public void writeDateAttribute(util.DateTime date, String name) {
        // Ticks count 100 ns; the constant is the tick count at the Java epoch and 10000 ticks
        // make a millisecond, so the constant plus 10000 gives 1 ms after the epoch.
        long millis = (date.ticks - 621355968000000000L) / 10000L;
        // Locale.ROOT keeps the default locale from changing the digits or calendar.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.ROOT);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        writeAttribute(name, format.format(new java.util.Date(millis)));
    }

    public void writeDefaultNamespaces() {
        writeAttribute("xmlns:w", Namespaces.get(1, namespaces.flavor));
        writeAttribute("xmlns:r", Namespaces.get(0, namespaces.flavor));
    }

    public void writeElement(String name, Object value) {
        writeElementString(name, value);
    }

    /** An element with text; a null value gives an empty element. */
    public void writeElementString(String name, Object value) {
        startElement(name);
        // Only a value closes the tag, so null gives <name/> while an empty string gives
        // <name></name>.
        if (value != null) {
            closeStartTag();
            write(escape(String.valueOf(value), false));
        }
        endElement(false);
    }

    /** An empty element with attribute name and value pairs. */
    public void writeElementWithAttributes(String name, Object[] pairs) {
        startElement(name);
        // Pairs are read two at a time; a trailing name without a value is ignored, and a null
        // value leaves its attribute out.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            writeAttribute((String) pairs[i], pairs[i + 1] == null ? null : String.valueOf(pairs[i + 1]));
        }
        endElement(false);
    }

    public void writeElementWithAttributes(String name, String attribute, Object value) {
        writeElementWithAttributes(name, new Object[]{attribute, value});
    }

    public void writeElementWithAttributes(String name, String attribute1, Object value1, String attribute2, String value2) {
        writeElementWithAttributes(name, new Object[]{attribute1, value1, attribute2, value2});
    }

    /** An on/off element written only when the value is true. */
    public void writeFlag(String name, Object value) {
        // Only Boolean.TRUE writes; false, null and non-Boolean values write nothing.
        if (Boolean.TRUE.equals(value)) {
            startElement(name);
            endElement(false);
        }
    }

    /** The mc:Ignorable list of extension prefixes. */
    public void writeIgnorable(boolean withVersion) {
        // Each prefix listed must be declared, through writeVersionNamespaces and, with the
        // version, writeWordExtensionNamespaces.
        writeAttribute("mc:Ignorable", withVersion ? "w14 w15 w16se w16cid" : "w14 w15");
    }

    public void writeIntAttribute(int value, String name) {
        writeAttribute(name, String.valueOf(value));
    }

    /** An empty element with one whole-number attribute, as a:hueOff val="...". */
    public void writeIntAttribute(String element, String attribute, int value) {
        writeElementWithAttributes(element, attribute, value);
    }

    /**
     * Writes prefix:name with the rect's insets as l, t, r and b in thousandths of a percent (0.1
     * gives 10000), leaving out zero ones; an all-zero rect is written only when writeEmpty is set.
     */
    public void writeChild(FillSettings rect, String prefix, String name, boolean writeEmpty) {
        // Fractions scale by 100000 and round: 0.123456 gives 12346.
        long[] values = {Math.round(rect.left * 100000), Math.round(rect.top * 100000), Math.round(rect.right * 100000), Math.round(rect.bottom * 100000)};
        // Insets that round to zero, such as 0.000004, count as zero here and are left out below.
        if (!writeEmpty && values[0] == 0 && values[1] == 0 && values[2] == 0 && values[3] == 0) {
            return;
        }
        startElement(prefix + ":" + name);
        String[] names = {"l", "t", "r", "b"};
        for (int i = 0; i < 4; i++) {
            if (values[i] != 0) {
                writeAttribute(names[i], String.valueOf(values[i]));
            }
        }
        endElement(false);
    }

    public void writeIntValElement(int value, String name) {
        writeValElement(name, value);
    }

    public void writeIntValElementIfNotDefault(int value, int defaultValue, String name) {
        // The element is left out when the value equals its default.
        if (value != defaultValue) {
            writeValElement(name, value);
        }
    }

    public void writeNamespaces() {
        writeDefaultNamespaces();
    }

    public void writeNonZeroIntValElement(Object value, String name) {
        // Fractions are cut for the test, so 0.5 counts as zero; a non-Number value throws
        // ClassCastException.
        if (value != null && ((Number) value).intValue() != 0) {
            writeValElement(name, value);
        }
    }

    public void writeOnOffAttribute(String name, boolean value) {
        writeAttribute(name, value ? "1" : "0");
    }

    /** An on/off element: empty when on, with w:val="0" when off. */
    public void writeOnOffElement(String name, boolean value) {
        startElement(name);
        if (!value) {
            writeAttribute("w:val", "0");
        }
        endElement(false);
    }

    public void writeOptionalFlag(String name, Boolean value) {
        // A null value writes nothing; false writes w:val="0".
        if (value != null) {
            writeOnOffElement(name, value);
        }
    }

    public void writeOptionalIntValElement(Integer value, String name) {
        if (value != null) {
            writeValElement(name, value);
        }
    }

    /** Markup written as it is. */
    public void writeRaw(String xml, boolean closePending) {
        closeStartTag();
        write(xml);
    }

    /** A path point as an a:pt element. */
    public void writePoint(PathPoint point) {
        // x goes as an Object and y as a String; both end as String.valueOf text.
        writeElementWithAttributes("a:pt", "x", point.x.value, "y", String.valueOf(point.y.value));
    }

    public void writeRelationshipElement(String name, String relationshipId) {
        startElement(name);
        // A null relationship id still writes the element, without r:id.
        writeAttribute("r:id", relationshipId);
        endElement(false);
    }

    public void writeRoot(String root) {
        startRootElement(root);
    }

    /** Escaped text inside the current element. */
    public void writeString(String text) {
        closeStartTag();
        write(escape(text, false));
    }

    public void writeText(Text text) {
        closeStartTag();
        write(escape(text.toString(), false));
    }

    /** An element with a w:val attribute; a null value writes nothing. */
    public void writeValElement(String name, Object value) {
        if (value != null) {
            startElement(name);
            writeAttribute("w:val", String.valueOf(value));
            endElement(false);
        }
    }

    public void writeValueElement(String name, Object value) {
        writeValElement(name, value);
    }

    public void writeVersionNamespaces() {
        writeAttribute("xmlns:w14", "http://schemas.microsoft.com/office/word/2010/wordml");
        writeAttribute("xmlns:w15", "http://schemas.microsoft.com/office/word/2012/wordml");
    }

    public void writeWordExtensionNamespaces() {
        writeAttribute("xmlns:w16se", "http://schemas.microsoft.com/office/word/2015/wordml/symex");
        writeAttribute("xmlns:w16cid", "http://schemas.microsoft.com/office/word/2016/wordml/cid");
    }
}
