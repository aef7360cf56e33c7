// skeleton: generated from its uses
package document;

public class DocxEnumNames {
    public static document.DocxEnumNames MATH_JUSTIFICATION;
    public static document.DocxEnumNames MATH_LIMIT_LOCATION;
    public static document.DocxEnumNames PTAB_ALIGNMENT;
    public static document.DocxEnumNames PTAB_LEADER;
    public static document.DocxEnumNames PTAB_RELATIVE_TO;

    public static Object getExtension(java.lang.String p0) { return null; }
    public java.lang.String getName(int p0, java.lang.String p1) { return null; }
}
