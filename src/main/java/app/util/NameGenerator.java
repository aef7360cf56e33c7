package app.util;

/** Names resources one after another by kind: 0 gives image1, image2, ..., 1 gives font1, font2, .... */
public class NameGenerator {
    private static final String[] PREFIXES = {"image", "font"};
    private final int[] counts = new int[PREFIXES.length];

    public String nextName(int kind) {
        // Each kind counts on its own and increments before use, so names start at 1; a kind
        // outside 0 and 1 throws.
        return PREFIXES[kind] + ++counts[kind];
    }
}
