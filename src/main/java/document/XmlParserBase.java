package document;

/** A reader of an XML part: reports and skips the tags it does not read (see TagNameMapper). */
public abstract class XmlParserBase extends TagNameMapper {
}
