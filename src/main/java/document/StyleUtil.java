package document;

/** Tests on style indexes (istd) of the Word binary style sheet, which holds at most 4093 styles. */
public class StyleUtil {
    /** An index of a style; 4095 (and 12287, 0x2FFF) stand for none. */
    public static boolean isValid(int index) {
        // Accepts 0 to 4094. Negatives and 4095 or more are none.
        return index >= 0 && index < 4095;
    }

    public static boolean shouldWrite(Style style) {
        // Indexes 4093 and 4094 pass isValid but are not written.
        return style != null && style.index >= 0 && style.index < 4093;
    }
}
