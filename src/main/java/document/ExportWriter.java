/*
 * An interface whose one method hands out the XmlWriter that an implementation writes through.
 */
package document;

public interface ExportWriter {
    XmlWriter getWriter();
}
