package document;

import app.util.TextSource;

/** The text of a paragraph's runs, read from the paragraph as a source. */
public class RunCursor {
    public final TextSource source;
    public final char[] text;

    public RunCursor(SectionDefinition paragraph) {
        String content = paragraph.getText();
        source = new TextSource(content);
        source.content = paragraph;
        // toCharArray copies the text, so later edits to the paragraph do not show here.
        text = content.toCharArray();
    }
}
