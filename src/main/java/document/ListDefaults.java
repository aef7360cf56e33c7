package document;

import java.util.Arrays;

/** Defaults of a list definition: no style (12287) linked to any of its nine levels. */
public final class ListDefaults {
    public static final int[] STYLE_IDS = new int[9];

    static {
        // 12287 marks a level with no linked style, the same start value as ListLevel.styleIndex.
        Arrays.fill(STYLE_IDS, 12287);
    }

    private ListDefaults() {
    }
}
