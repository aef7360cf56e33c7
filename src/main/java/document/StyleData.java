package document;

import app.util.ColorSource;

public class StyleData {
    public static StyleGroup[] firstGroups;
    public static int[] firstKeys;
    public static StyleGroup[] secondGroups;
    public static int[] secondKeys;
    public static StyleGroup[] style41Groups;
    public static int[] style41Keys;
    /** The scheme colour of text (tx1) in chart style entries; ranges names it too. */
    public static final int units = 13;
    public static final int ranges = units;
    /** The accent colours 1 to 6 of the colour scheme. */
    public static final int[] sizes = {4, 5, 6, 7, 8, 9};

    /** A luminance modulation of the percent. */
    public static ColorSource toEmu(double percent) {
        // The percent is scaled to thousandths, with offset 0; for example, 75 gives 75000.
        return new ColorSource((int) Math.round(percent * 1000), 0);
    }

    /** A luminance modulation of the percent with the rest as offset, lightening toward white. */
    public static ColorSource toPoints(double percent) {
        int mod = (int) Math.round(percent * 1000);
        // The offset makes the two sum to 100000; for example, 40 gives mod 40000 and offset
        // 60000.
        return new ColorSource(mod, 100000 - mod);
    }

    /**
     * measure and scaled are toEmu, and rangeMeasure is toPoints, under other names.
     */
    public static ColorSource measure(double percent) {
        return toEmu(percent);
    }

    public static ColorSource scaled(double percent) {
        return toEmu(percent);
    }

    public static ColorSource rangeMeasure(double percent) {
        return toPoints(percent);
    }
}
