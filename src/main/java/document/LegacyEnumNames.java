// skeleton: generated from its uses
package document;

public class LegacyEnumNames {
    public static document.LegacyEnumNames TARGET_SCREEN_SIZE;

    public Object getName(int p0, java.lang.String p1) { return null; }
    public static int toLegacyStyleSort(int p0) { return 0; }
}
