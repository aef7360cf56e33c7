package document;

public class ShadingSprms {
    /** The group of cells a shading sprm covers: cells 0 to 21, 22 to 43 and 44 to 62 (sprms 0xD612, 0xD616, 0xD60C). */
    public static int groupIndex(int sprm) {
        switch (sprm) {
            case 0xD616: return 1;
            case 0xD60C: return 2;
            // Any other sprm, 0xD612 included, maps to the first group.
            default: return 0;
        }
    }
}
