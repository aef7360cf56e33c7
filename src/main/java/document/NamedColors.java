/*
 * Maps color names to colors, and picks a color for a number from a format string whose sections
 * are split by semicolons. The static block fills COLOR_MAP once, when the class loads, so every
 * lookup sees the full table. pickColor chooses a section by the sign of the value. parseColorName
 * then takes the bracketed name out of that section, passes it through SeriesRenderer.nameFilter
 * and looks it up, falling back to BoxBounds.DEFAULT.
 */
package document;

import app.util.ArrayUtil;
import app.util.BoxBounds;
import app.util.RegexMatch;
import app.util.RegexPattern;
import app.util.SeriesEffect;
import app.util.StringUtil2;

public abstract class NamedColors {
    /**
     * Matches a bracketed token made of word characters, optional whitespace and optional digits,
     * such as "[Red]" or "[Color 10]"; "[]" matches as well.
     */
    public static final RegexPattern BRACKET_PATTERN = new RegexPattern("\\[\\w*\\s*\\d*\\]", 32);
    /**
     * Name-to-color table: put takes the color first and the name last. Several colors sit under
     * more than one name, so BoxBounds.BLACK is found both as "Black" and as "Color1".
     */
    public static final SeriesEffect COLOR_MAP = new SeriesEffect(false);

    static {
        // The plain names come first, then the numbered names from Color1 on. Where a plain name
        // exists, its numbered entry reuses the same BoxBounds instance held in the local
        // variable, as Color3 does with red.
        BoxBounds black = BoxBounds.BLACK;
        COLOR_MAP.put(black, true, "Black");
        BoxBounds green = BoxBounds.GREEN;
        COLOR_MAP.put(green, true, "Green");
        BoxBounds white = BoxBounds.WHITE;
        COLOR_MAP.put(white, true, "White");
        BoxBounds blue = BoxBounds.BLUE;
        COLOR_MAP.put(blue, true, "Blue");
        BoxBounds magenta = BoxBounds.MAGENTA;
        COLOR_MAP.put(magenta, true, "Magenta");
        BoxBounds yellow = BoxBounds.YELLOW;
        COLOR_MAP.put(yellow, true, "Yellow");
        BoxBounds cyan = BoxBounds.CYAN;
        COLOR_MAP.put(cyan, true, "Cyan");
        BoxBounds red = BoxBounds.RED;
        COLOR_MAP.put(red, true, "Red");
        COLOR_MAP.put(black, true, "Color1");
        COLOR_MAP.put(white, true, "Color2");
        COLOR_MAP.put(red, true, "Color3");
        COLOR_MAP.put(BoxBounds.PALETTE_4, true, "Color4");
        COLOR_MAP.put(blue, true, "Color5");
        COLOR_MAP.put(yellow, true, "Color6");
        COLOR_MAP.put(magenta, true, "Color7");
        COLOR_MAP.put(cyan, true, "Color8");
        BoxBounds palette9 = BoxBounds.PALETTE_9;
        COLOR_MAP.put(palette9, true, "Color9");
        COLOR_MAP.put(green, true, "Color10");
        COLOR_MAP.put(BoxBounds.PALETTE_11, true, "Color11");
        COLOR_MAP.put(BoxBounds.PALETTE_12, true, "Color12");
        BoxBounds palette13 = BoxBounds.PALETTE_13;
        COLOR_MAP.put(palette13, true, "Color13");
        BoxBounds palette14 = BoxBounds.PALETTE_14;
        COLOR_MAP.put(palette14, true, "Color14");
        COLOR_MAP.put(BoxBounds.PALETTE_15, true, "Color15");
        COLOR_MAP.put(com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color21",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color20",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color19",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color18",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color17",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color16", BoxBounds.PALETTE_16, true, -6710785), true,
                -6737050), true, -52), true, -3342337), true, -10092442), true, -32640), true, "Color22");
        COLOR_MAP.put(new BoxBounds(-16750900), true, "Color23");
        COLOR_MAP.put(com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color24", new BoxBounds(-3355393), true,
                -16777088), true, "Color25");
        // Color26 to Color31 reuse the instances taken from BoxBounds above instead of new
        // objects.
        COLOR_MAP.put(magenta, true, "Color26");
        COLOR_MAP.put(yellow, true, "Color27");
        COLOR_MAP.put(cyan, true, "Color28");
        COLOR_MAP.put(palette13, true, "Color29");
        COLOR_MAP.put(palette9, true, "Color30");
        COLOR_MAP.put(palette14, true, "Color31");
        COLOR_MAP.put(com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color46",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color45",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color44",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color43",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color42",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color41",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color40",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color39",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color38",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color37",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color36",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color35",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color34",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color33",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color32", blue, true, -16724737), true, -3342337),
                true, -3342388), true, -103), true, -6697729), true, -26164), true, -3368449), true, -13159), true,
                -13408513), true, -13382452), true, -6697984), true, -13312), true, -26368), true, -39424), true,
                -10066279), true, "Color47");
        COLOR_MAP.put(new BoxBounds(-6908266), true, "Color48");
        COLOR_MAP.put(com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color55",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color54",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color53",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color52",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color51",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color50",
                com.kwad.components.ad.feed.widget.s_2.c(COLOR_MAP, "Color49", new BoxBounds(-16764058), true, -13395610),
                true, -16764160), true, -13421824), true, -6737152), true, -6737050), true, -13421671), true,
                -13421773), true, "Color56");
    }

    /**
     * Takes the bracketed token that BRACKET_PATTERN matches in str, strips its '[' and ']', and
     * looks the filtered text up in COLOR_MAP. An unknown name gives BoxBounds.DEFAULT, so the
     * result is never null.
     */
    public static BoxBounds parseColorName(String str) {
        RegexMatch match = BRACKET_PATTERN.match(str);
        String name;
        // A zero-length match means str holds no bracketed token; the empty name then goes through
        // the same lookup as any other.
        if (match.getLength() == 0) {
            name = "";
        } else {
            // For "[Color10]0.0" the match is "[Color10]", and stripping leaves "Color10".
            name = StringUtil2.trimEnd(']', StringUtil2.trimStart('[', match.getValue()));
        }
        // The name goes through SeriesRenderer.nameFilter.replace with an empty replacement before
        // the lookup, so the key is the filtered text.
        BoxBounds color = (BoxBounds) COLOR_MAP.get(SeriesRenderer.nameFilter.replace(name, ""));
        if (color != null) {
            return color;
        }
        return BoxBounds.DEFAULT;
    }

    /**
     * Reads str as up to three sections: the first for positive values, the second for negative
     * values and the third for zero. For "[Green];[Red];[Blue]", d = 5 looks up Green, d = -5
     * looks up Red and d = 0 looks up Blue. Zero with fewer than three sections falls back to the
     * first section.
     */
    public static BoxBounds pickColor(double d, String str) {
        String[] parts = StringUtil2.split(';', str);
        // Zero is tested through ArrayUtil.isZero before the sign, so a value that it counts as
        // zero never reaches the sign tests below.
        if (ArrayUtil.isZero(d)) {
            if (parts.length > 2) {
                return parseColorName(parts[2]);
            }
            return parseColorName(parts[0]);
        } else if (d > 0.0d) {
            return parseColorName(parts[0]);
        } else {
            // With no second section, the whole str is parsed, not just the first section.
            return parts.length > 1 ? parseColorName(parts[1]) : parseColorName(str);
        }
    }
}
