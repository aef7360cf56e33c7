package document;

import app.util.ArrayUtil;
import app.util.ArrayUtil2;
import app.util.ListUtil;

import java.util.ArrayList;

/**
 * A font entry whose copy gets a list of alternate names of its own, while data stays shared with
 * the original.
 */
public final class FontInfo implements Cloneable {
    public String name;
    public ListStyle altNames;
    public byte[] data;
    // The rest of a font table entry: the first alternate name, the font's panose and signature
    // bytes, charset (-1 unknown, or by name), family and pitch codes, and its TrueType flag.
    public String altName;
    public byte[] panose;
    public byte[] signature;
    public int charset = -1;
    public String charsetName;
    public int family;
    public int pitch;
    public boolean trueType = true;
    public int weight;
    // Embedded font data by style (0 regular, 1 bold, 2 italic, 3 bold italic); null when none.
    public EmbeddedFont[] embeddedFonts;

    /** The charset code as written: the known code, or 1 (default charset) when unknown. */
    public final int getCharsetValue() {
        return charset != -1 ? charset : 1;
    }

    public final int getCharset() {
        return charset;
    }

    public final void setCharset(int charset) {
        this.charset = charset;
    }

    public final void setPanose(byte[] panose) {
        this.panose = panose;
    }

    public final EmbeddedFont getEmbeddedFont(int style) {
        return embeddedFonts == null || style < 0 || style >= embeddedFonts.length ? null : embeddedFonts[style];
    }

    public final EmbeddedFont[] getEmbeddedFonts() {
        return embeddedFonts;
    }

    public final void addEmbeddedFont(int format, byte[] fontData, int style, boolean subsetted) {
        if (embeddedFonts == null) {
            embeddedFonts = new EmbeddedFont[4];
        }
        EmbeddedFont font = new EmbeddedFont();
        font.format = format;
        font.data = fontData;
        font.style = style;
        font.subsetted = subsetted;
        embeddedFonts[style] = font;
    }

    public final void copyEmbeddedFonts(FontInfo source) {
        embeddedFonts = source.embeddedFonts == null ? null : source.embeddedFonts.clone();
    }

    /** Bold (1) and italic (2) style flags as an embedded font style index. */
    public static int toEmbeddedStyle(int styleFlags) {
        return styleFlags & 3;
    }

    public FontInfo() {
        this.name = "";
        this.altNames = new ListStyle(2);
        this.data = ArrayUtil.EMPTY_BYTES;
    }

    public final FontInfo copy() {
        FontInfo copy;
        try {
            // clone gives a shallow copy, so data is the same array in both and only altNames and
            // the embedded font array are rebuilt.
            copy = (FontInfo) this.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        ListStyle altNames = this.altNames;
        ListStyle copyAltNames = new ListStyle(2);
        ArrayList names = altNames.items;
        for (int i = 0, count = names.size(); i < count; ++i) {
            String value = (String) names.get(i);
            // A null alternate name fails here instead of being copied.
            ArrayUtil2.checkNotNull(value, "value");
            ListUtil.add(copyAltNames.items, value);
        }
        copy.altNames = copyAltNames;
        copy.copyEmbeddedFonts(this);
        return copy;
    }

    /**
     * A font attribute's name. A theme reference such as "+mn-ea" names the theme's latin, east
     * Asian ("ea") or complex script ("cs") typeface; other values name the font themselves.
     */
    public static String resolveName(Object value, FontCollection fonts) {
        String name = value instanceof FontInfo ? ((FontInfo) value).name : String.valueOf(value);
        if (fonts != null && name.startsWith("+") && name.length() > 3) {
            String script = name.substring(name.length() - 2);
            FontSpec spec = "ea".equals(script) ? fonts.ea : "cs".equals(script) ? fonts.cs : fonts.latin;
            if (spec != null && spec.typeface != null) {
                return spec.typeface;
            }
        }
        return name;
    }
}
