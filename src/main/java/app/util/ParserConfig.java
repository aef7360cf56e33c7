package app.util;

import parser.XmlInputFactory;

/** Settings shared by the document parsers. */
public final class ParserConfig {
    /**
     * One factory, made at class load and shared by every parser.
     */
    public static final XmlInputFactory inputFactory = new XmlInputFactory();
}
