// skeleton: generated from its uses
package flc.ast.activity;

public class VideoAdapter {
    public void setList(java.util.List p0) {}
}
