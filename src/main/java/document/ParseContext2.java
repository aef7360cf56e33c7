package document;

/**
 * What a part reader reads with: the XML stream it stands on (readers name it xml or stream) and
 * the handler told of what the reader meets (handler or parserHandler).
 */
public class ParseContext2 {
    public XmlStream xml;
    public XmlStream stream;
    public ParserHandler handler;
    public ParserHandler parserHandler;

    public ParseContext2(XmlStream xml, ParserHandler handler) {
        // Sets xml and stream together; they must stay the same object.
        setStream(xml);
        this.handler = handler;
        // Both handler names refer to the one handler.
        this.parserHandler = handler;
    }

    public void setStream(XmlStream xml) {
        this.xml = xml;
        this.stream = xml;
    }
}
