// skeleton: generated from its uses
package document;

public class ListTypes {
    public static app.util.Lookup lookup;

    public static int getCategory(int p0) { return 0; }
    public static boolean isBulleted(Object p0) { return false; }
    public static boolean isNumbered(int p0) { return false; }
}
