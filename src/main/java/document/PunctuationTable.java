/*
 * Classifies punctuation characters as opening, closing or middle punctuation, using one of three
 * lookup tables chosen by a language id. The static initializer fills the three maps once when the
 * class loads, and punctuationClass then selects a map through the TreeUtil tests and reads a
 * character's class from it. isInScript and isHalfwidthKana are standalone range checks that share
 * no state with the maps.
 */
package document;

import com.kwad.components.ad.feed.widget.s_2;
import java.util.HashMap;
import app.util.MapPutter;

public abstract class PunctuationTable
{
    /**
     * Raw maps read with Character keys; punctuationClass casts every value it finds to Integer,
     * so any other value type stored here fails there with a ClassCastException. The maps are
     * public and mutable, so changes made through these fields affect every later lookup.
     */
    public static final HashMap fullwidthPunctuation = new HashMap<>();
    public static final HashMap halfwidthPunctuation = new HashMap<>();
    public static final HashMap verticalPunctuation = new HashMap<>();

    /*
     * 1 = opening punctuation, 2 = closing punctuation, 3 = middle punctuation, 0 = not in the table
     */

    static
    {
        MapPutter.put(fullwidthPunctuation, '\u2018', Integer.valueOf(1));
        MapPutter.put(fullwidthPunctuation, '\u2019', Integer.valueOf(2));
        // In lines built with s_2.d, the outer put uses whatever s_2.d returns as its key and the
        // last Integer as that key's class; s_2.d itself receives this map, a first character, a
        // class value and a second character.
        MapPutter.put(fullwidthPunctuation, s_2
                .d('\u201C', fullwidthPunctuation, Integer.valueOf(1), '\u201D'), Integer.valueOf(2));
        MapPutter.put(fullwidthPunctuation, s_2
                .d('\u2022', fullwidthPunctuation, Integer.valueOf(2), '\u3001'), Integer.valueOf(2));
        MapPutter.put(fullwidthPunctuation, '\u3002', Integer.valueOf(2));
        MapPutter.put(fullwidthPunctuation, '\u3008', Integer.valueOf(1));
        MapPutter.put(fullwidthPunctuation, '\u3009', Integer.valueOf(2));
        MapPutter.put(fullwidthPunctuation, '\u300A', Integer.valueOf(1));
        MapPutter.put(fullwidthPunctuation, '\u300B', Integer.valueOf(2));
        MapPutter.put(fullwidthPunctuation, '\u300C', Integer.valueOf(1));
        MapPutter.put(fullwidthPunctuation, '\u300D', Integer.valueOf(2));
        MapPutter.put(fullwidthPunctuation, '\u300E', Integer.valueOf(1));
        MapPutter.put(fullwidthPunctuation, '\u300F', Integer.valueOf(2));
        MapPutter.put(fullwidthPunctuation, '\u3010', Integer.valueOf(1));
        MapPutter.put(fullwidthPunctuation, '\u3011', Integer.valueOf(2));
        MapPutter.put(fullwidthPunctuation, s_2
                .d('\u3014', fullwidthPunctuation, Integer.valueOf(1), '\u3015'), Integer.valueOf(2));
        MapPutter.put(fullwidthPunctuation, s_2
                .d('\u3016', fullwidthPunctuation, Integer.valueOf(1), '\u3017'), Integer.valueOf(2));
        MapPutter.put(fullwidthPunctuation, s_2
                .d('\uFF01', fullwidthPunctuation, Integer.valueOf(2), '\uFF07'), Integer.valueOf(2));
        MapPutter.put(fullwidthPunctuation, s_2
                .d('\uFF08', fullwidthPunctuation, Integer.valueOf(1), '\uFF09'), Integer.valueOf(2));
        MapPutter.put(fullwidthPunctuation, s_2
                .d('\uFF0C', fullwidthPunctuation, Integer.valueOf(2), '\uFF0E'), Integer.valueOf(2));
        MapPutter.put(fullwidthPunctuation, s_2
                .d('\uFF1A', fullwidthPunctuation, Integer.valueOf(2), '\uFF1B'), Integer.valueOf(2));
        MapPutter.put(fullwidthPunctuation, s_2
                .d('\uFF3B', fullwidthPunctuation, Integer.valueOf(1), '\uFF3D'), Integer.valueOf(2));
        MapPutter.put(fullwidthPunctuation, s_2
                .d('\uFF5B', fullwidthPunctuation, Integer.valueOf(1), '\uFF5D'), Integer.valueOf(2));

        MapPutter.put(halfwidthPunctuation, s_2.d('\u00B8', halfwidthPunctuation, Integer.valueOf(2), '\u2022'),
                Integer.valueOf(3));
        MapPutter.put(halfwidthPunctuation, '\u2027', Integer.valueOf(3));
        MapPutter.put(halfwidthPunctuation, '\u3001', Integer.valueOf(3));
        MapPutter.put(halfwidthPunctuation, '\u3002', Integer.valueOf(3));
        MapPutter.put(halfwidthPunctuation, '\u3008', Integer.valueOf(1));
        MapPutter.put(halfwidthPunctuation, '\u3009', Integer.valueOf(2));
        MapPutter.put(halfwidthPunctuation, '\u300A', Integer.valueOf(1));
        MapPutter.put(halfwidthPunctuation, '\u300B', Integer.valueOf(2));
        MapPutter.put(halfwidthPunctuation, '\u300C', Integer.valueOf(1));
        MapPutter.put(halfwidthPunctuation, '\u300D', Integer.valueOf(2));
        MapPutter.put(halfwidthPunctuation, '\u300E', Integer.valueOf(1));
        MapPutter.put(halfwidthPunctuation, '\u300F', Integer.valueOf(2));
        MapPutter.put(halfwidthPunctuation, '\u3010', Integer.valueOf(1));
        MapPutter.put(halfwidthPunctuation, '\u3011', Integer.valueOf(2));
        MapPutter.put(halfwidthPunctuation, s_2
                .d('\u3014', halfwidthPunctuation, Integer.valueOf(1), '\u3015'), Integer.valueOf(2));
        MapPutter.put(halfwidthPunctuation, s_2
                .d('\u301D', halfwidthPunctuation, Integer.valueOf(1), '\u301E'), Integer.valueOf(2));
        MapPutter.put(halfwidthPunctuation, s_2
                .d('\uFE50', halfwidthPunctuation, Integer.valueOf(2), '\uFE51'), Integer.valueOf(2));
        MapPutter.put(halfwidthPunctuation, s_2
                .d('\uFE52', halfwidthPunctuation, Integer.valueOf(3), '\uFE59'), Integer.valueOf(1));
        MapPutter.put(halfwidthPunctuation, s_2
                .d('\uFE5A', halfwidthPunctuation, Integer.valueOf(2), '\uFF08'), Integer.valueOf(1));
        MapPutter.put(halfwidthPunctuation, s_2
                .d('\uFF09', halfwidthPunctuation, Integer.valueOf(2), '\uFF0C'), Integer.valueOf(3));
        MapPutter.put(halfwidthPunctuation, s_2
                .d('\uFF0E', halfwidthPunctuation, Integer.valueOf(3), '\uFF1A'), Integer.valueOf(3));
        MapPutter.put(halfwidthPunctuation, s_2
                .d('\uFF1B', halfwidthPunctuation, Integer.valueOf(3), '\uFF5B'), Integer.valueOf(1));
        MapPutter.put(halfwidthPunctuation, s_2
                .d('\uFF5D', halfwidthPunctuation, Integer.valueOf(2), '\uFF64'), Integer.valueOf(2));

        // This table is used only for language ids 0x11 and 0x411, and only when neither width
        // test in punctuationClass matches.
        MapPutter.put(verticalPunctuation, s_2
                .d('\u00B7', verticalPunctuation, Integer.valueOf(3), '\u00B8'), Integer.valueOf(2));
        MapPutter.put(verticalPunctuation, s_2
                .d('\u2018', verticalPunctuation, Integer.valueOf(1), '\u2019'), Integer.valueOf(2));
        MapPutter.put(verticalPunctuation, s_2
                .d('\u201C', verticalPunctuation, Integer.valueOf(1), '\u201D'), Integer.valueOf(2));
        MapPutter.put(verticalPunctuation, '\u3001', Integer.valueOf(2));
        MapPutter.put(verticalPunctuation, '\u3002', Integer.valueOf(2));
        MapPutter.put(verticalPunctuation, '\u3008', Integer.valueOf(1));
        MapPutter.put(verticalPunctuation, '\u3009', Integer.valueOf(2));
        MapPutter.put(verticalPunctuation, '\u300A', Integer.valueOf(1));
        MapPutter.put(verticalPunctuation, '\u300B', Integer.valueOf(2));
        MapPutter.put(verticalPunctuation, '\u300C', Integer.valueOf(1));
        MapPutter.put(verticalPunctuation, '\u300D', Integer.valueOf(2));
        MapPutter.put(verticalPunctuation, '\u300E', Integer.valueOf(1));
        MapPutter.put(verticalPunctuation, '\u300F', Integer.valueOf(2));
        MapPutter.put(verticalPunctuation, '\u3010', Integer.valueOf(1));
        MapPutter.put(verticalPunctuation, '\u3011', Integer.valueOf(2));
        MapPutter.put(verticalPunctuation, s_2
                .d('\u3014', verticalPunctuation, Integer.valueOf(1), '\u3015'), Integer.valueOf(2));
        MapPutter.put(verticalPunctuation, s_2
                .d('\u30FB', verticalPunctuation, Integer.valueOf(3), '\uFF08'), Integer.valueOf(1));
        MapPutter.put(verticalPunctuation, s_2
                .d('\uFF09', verticalPunctuation, Integer.valueOf(2), '\uFF0C'), Integer.valueOf(2));
        MapPutter.put(verticalPunctuation, s_2
                .d('\uFF0E', verticalPunctuation, Integer.valueOf(2), '\uFF1A'), Integer.valueOf(3));
        MapPutter.put(verticalPunctuation, s_2
                .d('\uFF1B', verticalPunctuation, Integer.valueOf(3), '\uFF3B'), Integer.valueOf(1));
        MapPutter.put(verticalPunctuation, s_2
                .d('\uFF3D', verticalPunctuation, Integer.valueOf(2), '\uFF5B'), Integer.valueOf(1));
        MapPutter.put(verticalPunctuation, '\uFF5D', Integer.valueOf(2));
    }

    /**
     * Tests ch against the ranges registered under name in ScriptRanges.byName, using
     * ScriptRanges.defaultRanges for unknown names, and returns true on the first range that
     * contains it.
     */
    public static boolean isInScript(char ch, String name)
    {

        int[] vals;
        // The stored value is cast to int[] and must hold an even count of ints, since each pass
        // reads vals[i + 1].
        if (ScriptRanges.byName.containsKey(name))
        {
            vals = (int[]) ScriptRanges.byName.get(name);
        } else
        {
            vals = ScriptRanges.defaultRanges;
        }
        // pairs of (range start, range length)
        for (int i = 0; i < vals.length; i += 2)
        {
            // Each range ends at start + length - 1 inclusive: a pair (100, 5) accepts 100 to 104,
            // and a pair with length 0 accepts nothing.
            if (ch >= vals[i] && ch <= (vals[i] + vals[i + 1] - 1))
            {
                return true;
            }
        }
        return false;
    }

    /*
     * Returns the punctuation class of the character for the given language id; unsupported ids fall back to 2052
     */
    public static int punctuationClass(final char ch, final int scriptSrcId)
    {
        // Stays null when no branch below matches, which makes the method return 0 for every
        // character.
        HashMap chMap = null;

        // The TreeUtil tests below see the substituted id, not the original one, so every
        // unsupported id gets whatever table 0x802 selects.
        final int srcId = TreeUtil.isSupportedLanguage(scriptSrcId) ? scriptSrcId : 0x802;

        // Tests run in order, so an id that passes the fullwidth test never reaches the halfwidth
        // or the 0x11/0x411 check.
        if (TreeUtil.usesFullwidthPunctuation(srcId))
        {
            chMap = fullwidthPunctuation;
        } else if (TreeUtil.usesHalfwidthPunctuation(srcId))
        {
            chMap = halfwidthPunctuation;
        } else if (srcId == 0x11 || srcId == 0x411)
        {
            chMap = verticalPunctuation;
        }

        if (chMap != null && chMap.containsKey(Character.valueOf(ch)))
        {
            return ((Integer) chMap.get(Character.valueOf(ch))).intValue();
        }

        // Characters absent from the chosen table, and all characters when no table is chosen,
        // give 0.
        return 0;
    }

    /* Characters of the halfwidth forms ranges FF61-FFDC and FFE8-FFEF */
    public static boolean isHalfwidthKana(final char ch)
    {
        return (ch >= '\uFF61' && ch <= '\uFFDC') || (ch >= '\uFFE8' && ch <= '\uFFEF');
    }

} // class PunctuationTable
