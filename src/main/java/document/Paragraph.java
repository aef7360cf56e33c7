// skeleton: generated from its uses
package document;

public class Paragraph {
    public document.AttributeSet markProperties;
    public document.Owner owner;
    public document.AttributeSet paragraphProperties;

    public Paragraph() { }
    public Paragraph(document.Document p0) { }
    public Paragraph(document.RunElement p0, int p1) { }
    public Paragraph(document.Document p0, Object p1, Object p2) { }

    public void acceptVisitor(document.WordDocumentWriter p0) {}
    public Object getParagraphProperty(int p0, int p1) { return null; }
    public document.ParentSection getParentSection() { return null; }
    public int getStoryId() { return 0; }
    public boolean isLastInCell() { return false; }
    public boolean isLastInDocument() { return false; }
    public boolean isLastInSection() { return false; }
}
