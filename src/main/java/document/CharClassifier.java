/** Classifies characters for font choice: 0 Latin, 1 East Asian, 2 complex script. */
package document;

public class CharClassifier {
    public static int classify(char c) {
        Character.UnicodeScript script = Character.UnicodeScript.of(c);
        switch (script) {
            case HAN: case HIRAGANA: case KATAKANA: case HANGUL: case BOPOMOFO: case YI:
                return 1;
            case ARABIC: case HEBREW: case THAI: case DEVANAGARI: case SYRIAC: case THAANA:
                return 2;
            default:
                return 0;
        }
    }
}
