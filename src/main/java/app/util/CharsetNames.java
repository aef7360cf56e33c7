/*
 * Maps Windows character set numbers to names through a table the constructor fills for each
 * instance. getName returns the fallback for numbers the table lacks, so 3 gives the fallback
 * while 204 gives RUSSIAN.
 */
package app.util;

import java.util.HashMap;

/** Names of the Windows character sets by their number. */
public class CharsetNames {
    private final HashMap<Integer, String> names = new HashMap<>();

    public CharsetNames() {
        names.put(0, "ANSI");
        names.put(1, "DEFAULT");
        names.put(2, "SYMBOL");
        names.put(77, "MAC");
        names.put(128, "SHIFTJIS");
        names.put(129, "HANGUL");
        names.put(134, "GB2312");
        names.put(136, "CHINESEBIG5");
        names.put(161, "GREEK");
        names.put(162, "TURKISH");
        names.put(177, "HEBREW");
        names.put(178, "ARABIC");
        names.put(186, "BALTIC");
        names.put(204, "RUSSIAN");
        names.put(222, "THAI");
        names.put(238, "EASTEUROPE");
        names.put(255, "OEM");
    }

    public String getName(int charset, String fallback) {
        String name = names.get(charset);
        return name != null ? name : fallback;
    }
}
