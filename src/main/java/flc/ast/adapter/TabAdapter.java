// skeleton: generated from its uses
package flc.ast.adapter;

public class TabAdapter {
    public TabAdapter() { }

    public void setList(java.util.List<stark.common.bean.StkResBean> p0) {}
    public void setOnItemClickListener(flc.ast.activity.SearchResultActivity p0) {}
}
