/** Textual forms of numeric ids. */
package app.util;

public class Ids {
    /** The id as hexadecimal digits, upper or lower case; 255 gives "FF" or "ff". */
    public static String toHex(long id, boolean upperCase) {
        // Long.toHexString reads the id as unsigned, so -1 gives sixteen f digits.
        String hex = Long.toHexString(id);
        return upperCase ? hex.toUpperCase() : hex;
    }
}
