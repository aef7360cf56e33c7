package document;

public class ListTypes {
    public static app.util.Lookup lookup;

    /** List level types: 0 none, 1 to 22 numbered, 23 bullet, 255 none again. Category 0 is no numbering. */
    public static int getCategory(int levelType) {
        // 255 falls in category 0 with 0; 23 is category 2; every other value is 1.
        return levelType == 0 || levelType == 255 ? 0 : levelType == 23 ? 2 : 1;
    }
    public static boolean isBulleted(Object style) {
        // Only a Number style equal to 23 is bulleted; any other object is not.
        return style instanceof Number && ((Number) style).intValue() == 23;
    }
    public static boolean isNumbered(int levelType) {
        return getCategory(levelType) == 1;
    }
}
