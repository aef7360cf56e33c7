package core;

/** Windows code pages of font charsets and of language ids. */
public final class CodePages {
    private static final int[] CHARSETS = {0, 77, 128, 129, 130, 134, 136, 161, 162, 163, 177, 178, 186, 204, 222, 238, 255};
    private static final int[] PAGES = {1252, 10000, 932, 949, 1361, 936, 950, 1253, 1254, 1258, 1255, 1256, 1257, 1251, 874, 1250, 437};

    private CodePages() {
    }

    /** The code page of a font charset, or the default one for a charset of no code page of its own. */
    public static int fromCharset(int charset, int defaultCodePage) {
        for (int i = 0; i < CHARSETS.length; i++) {
            if (CHARSETS[i] == charset) {
                return PAGES[i];
            }
        }
        return defaultCodePage;
    }

    /** The font charset of a code page; 1 (the default charset) for others. */
    public static int toCharset(int codePage) {
        for (int i = 0; i < PAGES.length; i++) {
            if (PAGES[i] == codePage) {
                return CHARSETS[i];
            }
        }
        return 1;
    }

    /** The ANSI code page of a Windows language id. */
    public static int fromLanguageId(int languageId) {
        int primary = languageId & 0x3ff;
        switch (primary) {
            case 0x11:
                return 932;
            case 0x12:
                return 949;
            case 0x04:
                return languageId == 0x0804 || languageId == 0x1004 ? 936 : 950;
            case 0x1e:
                return 874;
            case 0x2a:
                return 1258;
            case 0x08:
                return 1253;
            case 0x0d:
                return 1255;
            case 0x01: case 0x20: case 0x29:
                return 1256;
            case 0x1f: case 0x2c:
                return 1254;
            case 0x25: case 0x26: case 0x27:
                return 1257;
            case 0x02: case 0x19: case 0x22: case 0x23: case 0x2f: case 0x3f: case 0x44: case 0x50:
                return 1251;
            case 0x05: case 0x0e: case 0x15: case 0x18: case 0x1b: case 0x1c: case 0x24:
                return 1250;
            case 0x1a:
                return languageId == 0x0c1a || languageId == 0x1c1a ? 1251 : 1250;
            default:
                return 1252;
        }
    }
}
