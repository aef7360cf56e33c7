/** The w:type names of header and footer stories. */
package document;

public class StoryTypeNames {
    public static String getName(Object storyType, boolean ooxml) {
        // storyType must be a Number, or the cast throws. The ooxml flag does not change the name,
        // and every other type gives default.
        switch (((Number) storyType).intValue()) {
            case 6: case 8:
                return "even";
            case 10: case 11:
                return "first";
            default:
                return "default";
        }
    }
}
