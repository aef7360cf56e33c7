/** The fonts a document is drawn and written with, by style (1 bold, 2 italic) and family name. */
package document;

import app.util.FontProvider;
import java.util.HashMap;

public class FontSettings extends FontProvider {
    private final HashMap<String, MappedFont> fonts = new HashMap<>();

    public MappedFont getFont(int style, String name) {
        // A null name keys as "null" and gets its own font.
        return fonts.computeIfAbsent(style + ":" + name, key -> new MappedFont(name, style));
    }

    public static class MappedFont {
        public final String name;
        public final int style;

        public MappedFont(String name, int style) {
            this.name = name;
            this.style = style;
        }

        /** Symbol fonts keep their characters at U+F020..U+F0FF, which map to the font's own codes 0x20..0xFF. */
        public String mapText(String text) {
            // Maps for Symbol, Webdings and any name starting with Wingdings ignoring case, e.g.
            // "Wingdings 2"; a null name is left as it is.
            if (!"Symbol".equalsIgnoreCase(name) && (name == null || !name.regionMatches(true, 0, "Wingdings", 0, 9)
                    && !"Webdings".equalsIgnoreCase(name))) {
                return text;
            }
            StringBuilder mapped = new StringBuilder(text.length());
            for (int i = 0; i < text.length(); i++) {
                char ch = text.charAt(i);
                // U+F041 becomes 0x41; characters outside U+F020..U+F0FF stay unchanged.
                mapped.append(ch >= 0xF020 && ch <= 0xF0FF ? (char) (ch - 0xF000) : ch);
            }
            return mapped.toString();
        }
    }
}
