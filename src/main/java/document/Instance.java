package document;

public class Instance {
    /** The paragraph mark's run properties (w:rPr); true when something was written. */
    public boolean writeParagraphMarkProperties(RunSet mark, SectionDefinition paragraph, boolean force, DocxExporter exporter) {
        // With force, an empty w:rPr is written even when the mark is null or has no values.
        if (!force && (mark == null || mark.values.isEmpty())) {
            return false;
        }
        exporter.writer.startElement("w:rPr");
        exporter.writer.endElement(false);
        return true;
    }
}
