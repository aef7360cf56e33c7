// skeleton: generated from its uses
package document;

public interface ExportWriter {
    document.XmlWriter getWriter();
}
