package document;

/** A paragraph's number among the paragraphs of its style, as the run a style reference quotes. */
public class StyleRun {
    public final SectionDefinition paragraph;
    public final int number;
    public final String text;

    public StyleRun(SectionDefinition paragraph, int number) {
        this.paragraph = paragraph;
        this.number = number;
        // Fixed at construction as the decimal number; for example, 3 gives "3".
        this.text = Integer.toString(number);
    }
}
