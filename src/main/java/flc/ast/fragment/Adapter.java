// skeleton: generated from its uses
package flc.ast.fragment;

public class Adapter {
    public void addData(java.util.List p0) {}
    public void setList(java.util.List p0) {}
}
