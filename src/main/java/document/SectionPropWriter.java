package document;

import support.FormatContext;

/** Writes section properties as sprms: break kind, page size, left and right margins, right-to-left. */
public class SectionPropWriter extends SprmWriter {
    /**
     * Pairs of property key then sprm code, e.g. key 2030 goes with sprm 0x3009. Keep each pair
     * together.
     */
    private static final int[] SECTION_KEYS = {2030, 0x3009, 2260, 0xB01F, 2270, 0xB020, 2280, 0xB021, 2290, 0xB022, 2450, 0x3228};

    public SectionPropWriter(FormatContext context) {
        super(context, SECTION_KEYS);
    }
}
