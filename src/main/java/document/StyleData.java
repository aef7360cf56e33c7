package document;

public class StyleData {
    public static StyleGroup[] firstGroups;
    public static int[] firstKeys;
    public static StyleGroup[] secondGroups;
    public static int[] secondKeys;
    public static StyleGroup[] style41Groups;
    public static int[] style41Keys;

}
