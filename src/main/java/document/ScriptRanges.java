package document;

import java.util.HashMap;

/** Character ranges of scripts by name, each range a pair of (start, length). */
public final class ScriptRanges {
    /** The ranges of the Han ideographs, used for names that have no ranges of their own. */
    public static final int[] defaultRanges = {0x4E00, 0x5200, 0x3400, 0x19C0, 0xF900, 0x200};
    /**
     * Flat arrays in which even indexes are starts and odd ones lengths: Hiragana 0x3040 with
     * length 0x60 covers 0x3040 to 0x309F.
     */
    public static final HashMap<String, int[]> byName = new HashMap<>();

    static {
        // Shares the defaultRanges array itself, so a change to one changes the other.
        byName.put("Han", defaultRanges);
        byName.put("Hiragana", new int[]{0x3040, 0x60});
        byName.put("Katakana", new int[]{0x30A0, 0x60, 0x31F0, 0x10, 0xFF66, 0x3A});
        byName.put("Hangul", new int[]{0xAC00, 0x2BA4, 0x1100, 0x100, 0x3130, 0x60});
        byName.put("Thai", new int[]{0x0E00, 0x80});
        byName.put("Arabic", new int[]{0x0600, 0x100, 0x0750, 0x30, 0xFB50, 0x2B0, 0xFE70, 0x90});
        byName.put("Hebrew", new int[]{0x0590, 0x70, 0xFB1D, 0x33});
    }

    private ScriptRanges() { }
}
