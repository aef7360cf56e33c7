/** A source of XML events that can be read as an XmlReader. */
package engine;

public interface XmlSource extends XmlReader {
}
