package document;

import app.util.NameIndex;

/** Reads the annotations (aml:annotation) of a WordprocessingML 2003 story. */
public class ElementHandlers {
    /** Annotation types (0 to 7) and the elements inside annotations. */
    public static final NameIndex tagNames = new NameIndex(new String[]{"Word.Bookmark.Start", "Word.Bookmark.End",
        "Word.Comment.Start", "Word.Comment.End", "Word.Comment", "Word.Insertion", "Word.Deletion",
        "Word.Formatting", "content", "trPr", "sectPr"});

    /** Reads the content of an element into a target. */
    public interface ContentHandler {
        void handle(DocumentController controller, ContentTarget target);
    }

    public final ContentHandler contentHandler;

    /** Content is read child by child through the tag handler. */
    public ElementHandlers(TagHandler tags) {
        // Every content read goes through the one tag handler given to this constructor.
        contentHandler = (controller, target) -> {
            TokenStream reader = controller.getReader();
            // The name is taken before the loop because reading a child moves the reader and
            // changes getLocalName. readChild then stops at this element's closing tag.
            String name = reader.getLocalName();
            while (reader.readChild(0, name)) {
                tags.handleElement(reader.getLocalName(), controller, target, true, false);
            }
        };
    }

    /**
     * Reads an annotation in row properties. For a formatting change the row properties in its
     * content, those before the change, are kept under key 10010; other annotations are passed over.
     */
    public static void readRevision(ParagraphStyleSet properties, DocumentController controller, boolean nested) {
        TokenStream reader = controller.getReader();
        // Only kind 7 is read. Any other annotation is skipped whole and leaves properties
        // unchanged.
        if (new TagInfo(reader).kind != 7) {
            reader.skip();
            return;
        }
        ParagraphStyleSet before = new ParagraphStyleSet();
        while (reader.readChild(0, "annotation")) {
            // In tagNames, index 8 is content and index 9 below is trPr.
            if (tagNames.indexOf(reader.getLocalName()) == 8) {
                while (reader.readChild(0, "content")) {
                    if (tagNames.indexOf(reader.getLocalName()) == 9) {
                        ElementNames.readTableProperties(before, controller);
                    }
                }
            }
        }
        // This is set even when no trPr was found, so the key can hold an empty set.
        properties.set(10010, before);
    }
}
