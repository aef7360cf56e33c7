// skeleton: generated from its uses
package flc.ast.adapter;

public class Item {
    public java.lang.String getColor() { return null; }
    public void setSelect(boolean p0) {}
}
