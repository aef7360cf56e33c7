/** Classifies characters: for font choice 0 Latin, 1 East Asian, 2 complex script; and by text direction. */
package document;

public class CharClassifier {
    public static int classify(char c) {
        // Works on a char, so a surrogate half gets the UNKNOWN script and falls through to 0.
        Character.UnicodeScript script = Character.UnicodeScript.of(c);
        switch (script) {
            case HAN: case HIRAGANA: case KATAKANA: case HANGUL: case BOPOMOFO: case YI:
                return 1;
            case ARABIC: case HEBREW: case THAI: case DEVANAGARI: case SYRIAC: case THAANA:
                return 2;
            // Common and inherited characters, such as digits, punctuation and combining marks,
            // count as Latin.
            default:
                return 0;
        }
    }

    /**
     * The bidirectional class: 0 left to right, 1 right to left, 2 Arabic right to left, 3 and up
     * the weak and neutral classes (Character's directionality); undefined gives the fallback.
     */
    public static int classify(char c, int fallback) {
        byte direction = Character.getDirectionality(c);
        // Character gives -1 for undefined, so without this check a caller would get a negative
        // class.
        return direction == Character.DIRECTIONALITY_UNDEFINED ? fallback : direction;
    }
}
