package app.util;

/** Reads a language: a tag such as "ja-JP" or a Windows language id in hex, such as "0411". */
public final class ToggleValues {
    private static final String[] TAGS = {"en-US", "ja-JP", "zh-CN", "zh-TW", "ko-KR", "zh-HK", "zh-SG"};
    private static final int[] IDS = {0x0409, 0x0411, 0x0804, 0x0404, 0x0412, 0x0C04, 0x1004};

    /** The language id; unknown tags give 0x0400, the user's default language. With decimal set, numbers are read as decimal. */
    public static int parseToggle(String value, boolean decimal) {
        if (value == null) {
            return 0x0400;
        }
        for (int i = 0; i < TAGS.length; i++) {
            // Tags match in any case, so "JA-JP" gives 0x0411.
            if (TAGS[i].equalsIgnoreCase(value)) {
                return IDS[i];
            }
        }
        try {
            // Hex unless decimal is set: "0411" gives 0x0411, or 411 with decimal.
            return Integer.parseInt(value, decimal ? 10 : 16);
        } catch (NumberFormatException e) {
            return 0x0400;
        }
    }
}
