// skeleton: generated from its uses
package flc.ast.databinding;

public class FragmentTabBinding {
    public com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

}
