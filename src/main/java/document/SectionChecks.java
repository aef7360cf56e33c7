package document;

/** Tests on the content of a paragraph (section). */
public final class SectionChecks {
    /** True when no child of the section holds any text. */
    public static boolean hasNoContent(SectionDefinition section) {
        // A section with no children also counts as having no content.
        for (Node2 node = section.firstChild; node != null; node = node.nextSibling) {
            // Any child with text, even a single space, counts as content.
            if (!node.getText().isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
