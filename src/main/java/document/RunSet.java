package document;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The properties of a run, by key: 50 the character style index, 230 to 233 the ASCII, East Asian,
 * high ANSI and complex script fonts (234 to 237 their theme fonts), 560 the direction, 890 the
 * symbol flag and 10010 the formatting revision; and the font of a symbol the run shows.
 */
public class RunSet extends GridComparer {
    /**
     * The order matters: fontKeys[i] and secondaryFontKeys[i] are the font and the theme font of
     * the same script slot.
     */
    public static final int[] fontKeys = {230, 231, 232, 233};
    public static final int[] secondaryFontKeys = {234, 235, 236, 237};
    /** The keys two symbol runs must agree on to be joined. */
    public static final int[] keys = {50, 230, 231, 232, 233, 890};
    public String symbolFont;

    public boolean has(int key) {
        return contains(key);
    }

    public void setValue(int key, Object value) {
        put(key, value);
    }

    public void clear() {
        values.clear();
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public RunSet copy() {
        return (RunSet) createCopy();
    }

    @Override
    public RunSet deepClone() {
        return (RunSet) deepCopy();
    }

    /** Whether the key holds true. */
    public boolean hasFlag(int key) {
        // Only Boolean.TRUE counts; an unset key, null or any non-Boolean value reads as false.
        return Boolean.TRUE.equals(get(key));
    }

    /** Drops the keys whose values other has too, all but skipKey (-1 for none). */
    public void removeMatching(RunSet other, int skipKey) {
        // Loops over a copy of the keys because remove changes the map during the loop.
        for (Integer key : new ArrayList<>(values.keySet())) {
            // A key is kept when other lacks it, when the values differ, or when it is skipKey.
            if (key != skipKey && other.contains(key) && Objects.equals(get(key), other.get(key))) {
                remove(key);
            }
        }
    }

    /** Gives target the values this run sets under the keys. */
    public void copyKeys(RunSet target, int[] keyList) {
        copyTo(target, keyList);
    }

    /** The character style index; unset, the default character style, 10. */
    public int getStyleIndex() {
        Object index = get(50);
        // Throws ClassCastException if key 50 holds something other than an Integer.
        return index == null ? 10 : (Integer) index;
    }

    /** The name of the font the text is shown in: the symbol font, or else the ASCII font. */
    public String getScriptKey() {
        // The symbol font wins over the ASCII font even when key 230 is set.
        Object font = symbolFont != null ? symbolFont : get(230);
        // A value that is not a FontReference must be a String or null, or the cast throws.
        return font instanceof FontReference ? ((FontReference) font).getName() : (String) font;
    }

    public Object getFontAscii() {
        return get(230);
    }

    public Object getFontFarEast() {
        return get(231);
    }

    public Object getFontHAnsi() {
        return get(232);
    }

    public Object getFontComplex() {
        return get(233);
    }

    public void setDirection(TextDirection direction) {
        put(560, direction);
    }

    public FormatRevision getRevision() {
        return (FormatRevision) get(10010);
    }

    /** The formatting the run had before its tracked change, or null. */
    public FormatRevision getBase() {
        // Returns the same object as getRevision, which holds the earlier formatting.
        return getRevision();
    }

    public void removeRevision() {
        remove(10010);
    }
}
