package app.util;

/** Maps the characters of symbol fonts. */
public final class CharMapper {
    /** A symbol font's character in the private use block F000-F0FF becomes the font's own code, 00-FF. */
    public static char map(char ch) {
        // For example, U+F041 becomes 0x41.
        return ch >= '\uF000' && ch <= '\uF0FF' ? (char) (ch - 0xF000) : ch;
    }
}
