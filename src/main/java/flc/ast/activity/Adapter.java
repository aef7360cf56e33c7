// skeleton: generated from its uses
package flc.ast.activity;

public class Adapter {
    public void setList(java.util.List p0) {}
}
