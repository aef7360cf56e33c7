// skeleton: generated from its uses
package document;

public class NumberingEnumNames {
    public static document.NumberingEnumNames MULTI_LEVEL_TYPE;

    public Object getName(int p0, java.lang.String p1) { return null; }
}
