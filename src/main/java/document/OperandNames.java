/*
 * Holds static NameTable lookups between VML attribute strings and the numeric codes of shape
 * properties. The tables made through table() pass names only. The others pass a code array
 * matched to the names by position, so their codes can skip numbers or repeat one. Callers read
 * the tables directly, since the class keeps no other state.
 */
package document;

import core.NameTable;

/** VML attribute values and the shape property values they stand for. */
public final class OperandNames {
    /**
     * The private constructor keeps the class from being instantiated outside itself, since it
     * serves only its static tables.
     */
    private OperandNames() {
    }

    /**
     * Shorthand for a table built from names alone, with no explicit code array.
     */
    private static NameTable table(String... names) {
        return new NameTable(names);
    }

    /**
     * The codes skip 4: "thick" maps to 2, "double" to 3 and "hairline" to 5, so no name yields 4;
     * from "hairline" on, each code is one more than the name's position.
     */
    public static final NameTable borderStyles = new NameTable(new String[]{"none", "single", "thick", "double",
            "hairline", "dot", "dash", "dotDash", "dashDotDot", "triple", "thinThickSmall", "thickThinSmall",
            "thinThickThinSmall", "thinThickMedium", "thickThinMedium", "thinThickThinMedium", "thinThickLarge",
            "thickThinLarge", "thinThickThinLarge", "wave", "doubleWave", "dashedSmall", "dashDotStroked",
            "threeDEmboss", "threeDEngrave"}, new int[]{0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17,
            18, 19, 20, 21, 22, 23, 24, 25});
    /** Path commands other than l, c and m: close, end, the relative forms and the escapes. */
    public static final NameTable pathCommands = new NameTable(new String[]{"x", "e", "t", "r", "v", "nf", "ns",
            "ae", "al", "at", "ar", "wa", "wr", "qx", "qy", "qb", "ha", "hb", "hc", "hd", "he", "hf", "hg", "hh", "hi"},
            new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27});
    /**
     * The codes begin at 1, so "javascript" is 1, "vbscript" 2 and "asp" 3.
     */
    public static final NameTable scriptLanguages = new NameTable(new String[]{"javascript", "vbscript", "asp"},
            new int[]{1, 2, 3});
    public static final NameTable oleAspects = table("Content", "Icon");
    public static final NameTable connectTypes = table("none", "segments", "custom", "rect");
    public static final NameTable joinStyles = table("bevel", "miter", "round");
    public static final NameTable dashStyles = table("solid", "shortdash", "shortdot", "shortdashdot",
            "shortdashdotdot", "dot", "dash", "longdash", "dashdot", "longdashdot", "longdashdotdot");
    public static final NameTable lineStyles = table("single", "thinThin", "thinThick", "thickThin", "thickBetweenThin");
    public static final NameTable endCaps = table("round", "square", "flat");
    public static final NameTable arrowTypes = table("none", "block", "classic", "diamond", "oval", "open");
    public static final NameTable arrowWidths = table("narrow", "medium", "wide");
    public static final NameTable arrowLengths = table("short", "medium", "long");
    /**
     * "gradient" takes 7 and "background" takes 9, so 8 has no name in this table.
     */
    public static final NameTable strokeFillTypes = new NameTable(new String[]{"solid", "pattern", "tile", "frame",
            "gradientUnscaled", "gradientCenter", "gradientRadial", "gradient", "background"},
            new int[]{0, 1, 2, 3, 4, 5, 6, 7, 9});
    public static final NameTable editAsTypes = table("canvas", "orgchart", "radial", "cycle", "stacked", "venn",
            "bullseye");
    /**
     * "x" is 1 and "y" is 2, while "x y" and "y x" both map to 3, so either order of the pair
     * reads as one code.
     */
    public static final NameTable flipModes = new NameTable(new String[]{"x", "y", "x y", "y x"}, new int[]{1, 2, 3, 3});
    public static final NameTable wrapStyles = table("square", "tight", "none");
    public static final NameTable textAnchors = table("top", "middle", "bottom", "top-center", "middle-center",
            "bottom-center", "top-baseline", "bottom-baseline", "top-center-baseline", "bottom-center-baseline");
    public static final NameTable connectorTypes = table("straight", "elbow", "curved", "none");
    public static final NameTable blackWhiteModes = table("color", "auto", "grayScale", "lightGrayscale",
            "inverseGray", "grayOutline", "highContrast", "black", "white", "undrawn", "blackTextAndLines");
    public static final NameTable horizontalRuleAlignments = table("left", "center", "right");
    /**
     * "val" and "sum" share code 0, so a lookup by code cannot tell them apart. From "prod" on,
     * each code is one less than the name's position, so "prod" is 1 and "tan" is 16.
     */
    public static final NameTable formulaOperations = new NameTable(new String[]{"val", "sum", "prod", "mid", "abs",
            "min", "max", "if", "mod", "atan2", "sin", "cos", "cosatan2", "sinatan2", "sqrt", "sumangle", "ellipse",
            "tan"}, new int[]{0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16});
    public static final NameTable textPathAlignments = table("stretch", "center", "left", "right", "letter-justify",
            "justify");
    /**
     * The two ideographic flows take 4 and 5, so 2 and 3 have no name.
     */
    public static final NameTable layoutFlows = new NameTable(new String[]{"horizontal", "vertical",
            "horizontal-ideographic", "vertical-ideographic"}, new int[]{0, 1, 4, 5});
    /**
     * The codes equal the segment counts: "oneSegment" is 1 and "fourSegment" is 4.
     */
    public static final NameTable calloutTypes = new NameTable(new String[]{"oneSegment", "twoSegment",
            "threeSegment", "fourSegment"}, new int[]{1, 2, 3, 4});
    public static final NameTable calloutAngles = table("any", "30", "45", "60", "90", "0");
    public static final NameTable calloutDrops = table("top", "center", "bottom", "user");
    /**
     * The codes start at 1, running from "topAndBottom" at 1 to "through" at 5.
     */
    public static final NameTable wrapTypes = new NameTable(new String[]{"topAndBottom", "square", "none", "tight",
            "through"}, new int[]{1, 2, 3, 4, 5});
    public static final NameTable wrapSides = table("both", "left", "right", "largest");
}
