package parser;

/** Makes the XML readers of the parsers (ParserConfig.inputFactory is the shared one). */
public class XmlInputFactory {
}
