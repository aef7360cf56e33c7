package document;

public class RangeUtil {
    /** Field types that hold other fields of the same kind (flags of IF, QUOTE and the like). */
    public static boolean isNestingType(int flags) {
        // Only 7 and 35 count; these are the codes toCode gives IF and QUOTE.
        return flags == 7 || flags == 35;
    }
    /** The field type of a field code's first word: e.g. "HYPERLINK" gives 88; unknown words give 0. */
    public static int toCode(String code) {
        // Case is folded with the root locale, so "if" gives 7 in any locale. An empty code gives
        // 0; a null code throws.
        String word = code.trim().split("\\s+")[0].toUpperCase(java.util.Locale.ROOT);
        switch (word) {
            case "IF": return 7;
            case "QUOTE": return 35;
            case "PAGE": return 33;
            case "REF": return 3;
            case "TOC": return 13;
            case "HYPERLINK": return 88;
            case "INCLUDEPICTURE": return 67;
            case "SHAPE": return 95;
            default: return 0;
        }
    }
}
