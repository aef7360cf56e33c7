// skeleton: generated from its uses
package document;

public class StyleData {
    public static document.StyleGroup[] firstGroups;
    public static int[] firstKeys;
    public static document.StyleGroup[] secondGroups;
    public static int[] secondKeys;
    public static document.StyleGroup[] style41Groups;
    public static int[] style41Keys;

}
