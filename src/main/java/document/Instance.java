// skeleton: generated from its uses
package document;

public class Instance {
    public boolean writeParagraphMarkProperties(document.MarkProperties p0, document.SectionDefinition p1, boolean p2, document.DocxExporter p3) { return false; }
}
