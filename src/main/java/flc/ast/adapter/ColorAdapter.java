// skeleton: generated from its uses
package flc.ast.adapter;

public class ColorAdapter {
    public ColorAdapter() { }

    public flc.ast.adapter.Item getItem(int p0) { return null; }
    public void notifyItemChanged(int p0) {}
    public void setList(java.util.List<flc.ast.bean.ColorBean> p0) {}
    public void setOnItemClickListener(flc.ast.activity.VideoBgActivity p0) {}
}
