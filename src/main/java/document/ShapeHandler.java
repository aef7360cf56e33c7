package document;

/** Writes the shapes of the document being saved: their anchors in the text and their textboxes as stories. */
public class ShapeHandler {
    public WordDocumentWriter writer;
    public ShapeWriter shapeWriter;

    /** Lists the shape for the drawing table and writes its anchor character where it stands. */
    public void handleShape(ShapeNode shape) {
        // Listed before the anchor is written, so finishShape can find the shape's index.
        shapeWriter.shapes.add(shape);
        writer.writeTextRun(SpecialChars.SHAPE_ANCHOR, null, WordDocumentWriter.richRun);
    }

    /** Opens the shape's textbox story (6 in headers, else 5) and lists the textbox; the shape's end closes it. */
    public void finishShape(ShapeNode shape) {
        SubdocumentList stories = writer.subdocs;
        // A current story of type 2 selects story 6; any other type selects story 5.
        int storyType = stories.current().storyType == 2 ? 6 : 5;
        TextboxEntry entry = new TextboxEntry();
        // Ids count from 1; a shape never listed gets 0, since indexOf gives -1.
        entry.id = shapeWriter.shapes.indexOf(shape) + 1;
        // The story is begun first so the entry goes in at the position read after it opens.
        stories.beginStory(storyType);
        writer.getTextboxPlex(storyType).entries.add(stories.position(), entry);
    }
}
