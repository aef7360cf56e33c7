/*
 * Puts an Android XmlPullParser over a Reader behind the XmlReader interface, with namespace
 * processing on. The parser gets its input once, in the constructor. Each accessor then reports on
 * the event the cursor stands on, and next moves it on. XmlPullParserException and IOException are
 * rethrown as XmlParseException with the same message.
 */
package engine;

import java.io.IOException;
import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import android.util.Xml;

/** XML text read as pull events, with namespaces. */
public class ContentSource implements XmlReader {
    private final XmlPullParser parser;
    private final Reader input;

    public ContentSource(Reader input) {
        this.input = input;
        try {
            parser = Xml.newPullParser();
            // This must be set before setInput. With it on, getPrefix, getNamespace and
            // getAttributeNamespace give resolved namespaces, and getName gives the local part.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(input);
        } catch (XmlPullParserException e) {
            throw new XmlParseException(e.getMessage(), e);
        }
    }

    @Override
    public void close() {
        try {
            // An IOException while closing the reader is rethrown the same way a parse error is.
            input.close();
        } catch (IOException e) {
            throw new XmlParseException(e.getMessage(), e);
        }
    }

    @Override
    public int getAttributeCount() {
        return parser.getAttributeCount();
    }

    @Override
    public String getAttributeName(int index) {
        return parser.getAttributeName(index);
    }

    @Override
    public String getAttributeNamespace(int index) {
        return parser.getAttributeNamespace(index);
    }

    @Override
    public String getAttributePrefix(int index) {
        return parser.getAttributePrefix(index);
    }

    @Override
    public String getAttributeType(int index) {
        return parser.getAttributeType(index);
    }

    @Override
    public String getAttributeValue(String name) {
        // A null namespace makes the parser match the attribute by its name alone, whatever
        // namespace it is in.
        return parser.getAttributeValue(null, name);
    }

    @Override
    public String getAttributeValueAt(int index) {
        return parser.getAttributeValue(index);
    }

    @Override
    public int getDepth() {
        return parser.getDepth();
    }

    @Override
    public String getEncoding() {
        return parser.getInputEncoding();
    }

    @Override
    public int getEventType() {
        try {
            return parser.getEventType();
        } catch (XmlPullParserException e) {
            throw new XmlParseException(e.getMessage(), e);
        }
    }

    @Override
    public String getLocalName() {
        return parser.getName();
    }

    @Override
    public String getName() {
        String prefix = parser.getPrefix();
        // Rebuilds the qualified name: when the parser gives prefix w and name p, this returns
        // w:p, and an unprefixed element gives just its name.
        return prefix == null ? parser.getName() : prefix + ":" + parser.getName();
    }

    @Override
    public String getNamespacePrefix(int index) {
        try {
            return parser.getNamespacePrefix(index);
        } catch (XmlPullParserException e) {
            throw new XmlParseException(e.getMessage(), e);
        }
    }

    @Override
    public String getNamespaceURI() {
        return parser.getNamespace();
    }

    @Override
    public String getPrefix() {
        return parser.getPrefix();
    }

    @Override
    public Object getProperty() {
        return parser.getProperty("http://xmlpull.org/v1/doc/properties.html#location");
    }

    @Override
    public String getText() {
        return parser.getText();
    }

    @Override
    public boolean hasNext() {
        // Stays true until the end-of-document event, so a loop that calls next stops after the
        // last event.
        return getEventType() != XmlPullParser.END_DOCUMENT;
    }

    @Override
    public boolean isEmptyElementTag() {
        try {
            // The parser only defines isEmptyElementTag on a start tag, so any other event answers
            // false instead of letting the parser throw.
            return parser.getEventType() == XmlPullParser.START_TAG && parser.isEmptyElementTag();
        } catch (XmlPullParserException e) {
            throw new XmlParseException(e.getMessage(), e);
        }
    }

    @Override
    public int next() {
        try {
            // nextToken also reports comments, processing instructions, ignorable whitespace and
            // entity references, not only the tags and text that next gives.
            return parser.nextToken();
        } catch (XmlPullParserException | IOException e) {
            throw new XmlParseException(e.getMessage(), e);
        }
    }
}
