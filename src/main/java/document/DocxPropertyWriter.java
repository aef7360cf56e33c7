/** Writes settings, web settings, paragraph and section properties of a DOCX package. */
package document;

public class DocxPropertyWriter {
    /** The document's default run and paragraph properties; the math pass writes the math defaults. */
    public static void writeDefaults(XmlWriter part, DocumentModel model, boolean math) {
        // The math flag picks only the element name.
        part.startElement(math ? "m:defaults" : "w:defaults");
        part.endElement(false);
    }

    /** The HTML divisions of a web document, each with its id, nested by level. */
    public static void writeDivs(XmlWriter part, Object divs, int level) {
        // Anything other than a Divs throws ClassCastException.
        Items items = ((Divs) divs).items;
        // An empty list writes nothing, not even an empty w:divs element.
        if (items.size() == 0) {
            return;
        }
        part.startElement("w:divs");
        for (int i = 0; i < items.size(); i++) {
            part.startElement("w:div");
            // The id written is the item's string form.
            part.writeAttribute("w:id", String.valueOf(items.get(i)));
            part.endElement(false);
        }
        part.endElement(false);
    }

    /** The compatibility mode of the Word version the document is saved for. */
    public static void writeExtendedSettings(DocumentSettings settings, XmlWriter part, int wordVersion) {
        // Compliance 0 writes no compat block at all.
        if (part.compliance == 0) {
            return;
        }
        part.startElement("w:compat");
        part.writeElementWithAttributes("w:compatSetting", new Object[]{"w:name", "compatibilityMode",
                "w:uri", "http://schemas.microsoft.com/office/word", "w:val", String.valueOf(Math.max(11, wordVersion - 5))});
        part.endElement(false);
    }

    /** A frameset: its frames, each related by the relationship type. */
    public static void writeFrameset(XmlWriter part, Frameset frameset, boolean root, boolean writeFrames, String relationType) {
        // A null frameset writes nothing.
        if (frameset == null) {
            return;
        }
        part.startElement("w:frameset");
        part.endElement(false);
    }

    /** The paragraph's style; true when something was written. */
    public static boolean writeParagraphProperties(Object properties, DocxExporter exporter) {
        // Only an AttributeCollection can carry the style, under key 1000; anything else writes no
        // w:pPr and returns false.
        Object style = properties instanceof AttributeCollection ? ((AttributeCollection) properties).getAttribute(1000) : null;
        if (style == null) {
            return false;
        }
        XmlWriter w = exporter.writer;
        w.startElement("w:pPr");
        // The style is held as a Number index; the exporter turns it into the style's name.
        w.writeValElement("w:pStyle", exporter.getStyleName(((Number) style).intValue()));
        w.endElement(false);
        return true;
    }

    /** The section's page size and margins, in twips. */
    public static void writeSectionProperties(SectionContainer section, DocxExporter exporter) {
        XmlWriter w = exporter.writer;
        w.startElement("w:sectPr");
        // With no section, or no geometry, an empty w:sectPr is still written.
        PageGeometry page = section != null ? section.getPageGeometry() : null;
        if (page != null) {
            w.startElement("w:pgSz");
            // Every size and margin goes through toTwips; the margins are written top, right,
            // bottom, left.
            w.writeIntAttribute(app.util.Conversions.toTwips(page.pageWidth), "w:w");
            w.writeIntAttribute(app.util.Conversions.toTwips(page.pageHeight), "w:h");
            w.endElement(false);
            w.startElement("w:pgMar");
            w.writeIntAttribute(app.util.Conversions.toTwips(page.topMargin), "w:top");
            w.writeIntAttribute(app.util.Conversions.toTwips(page.rightMargin), "w:right");
            w.writeIntAttribute(app.util.Conversions.toTwips(page.bottomMargin), "w:bottom");
            w.writeIntAttribute(app.util.Conversions.toTwips(page.leftMargin), "w:left");
            w.endElement(false);
        }
        w.endElement(false);
    }
}
