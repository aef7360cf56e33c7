// skeleton: generated from its uses
package document;

public class ArgumentList {
    public java.lang.String getArgument(int p0, boolean p1, boolean p2) { return null; }
    public document.StructureElement getItem(int p0) { return null; }
    public java.lang.String getValue() { return null; }
    public boolean hasSwitch(java.lang.String p0) { return false; }
}
