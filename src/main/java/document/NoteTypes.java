/** Note kinds by number (0 normal, 1 separator, 2 continuation separator, 3 continuation notice), and note references. */
package document;

public class NoteTypes {
    public static final NoteTypes ENDNOTE_KINDS = new NoteTypes();
    public static final NoteTypes FOOTNOTE_KINDS = new NoteTypes();
    /**
     * Kinds 0 to 3 in this order.
     */
    private final Names names = new Names("normal", "separator", "continuationSeparator", "continuationNotice");

    /** A note's reference text: its number. */
    public static String formatReference(int id) {
        return Integer.toString(id);
    }

    public String getName(int kind, String defaultName) {
        return (String) names.getName(kind, defaultName);
    }
}
