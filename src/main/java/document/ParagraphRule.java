package document;

/** A text line that no other rule took; it scores nothing but lets the next line see a paragraph above it. */
public class ParagraphRule extends Visitor {
    @Override
    public boolean matches(ImageFormWriter lines) {
        matchCount = 0;
        // A line counts only when it has non-blank text and no other rule has matched it.
        return lines.line != null && lines.line.trim().length() > 0 && lines.matches.map.isEmpty();
    }

    @Override
    public String getName() {
        return "paragraph";
    }

    @Override
    public int getWeight() {
        return 0;
    }
}
