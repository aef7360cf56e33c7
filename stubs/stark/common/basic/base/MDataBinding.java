// skeleton: generated from its uses
package stark.common.basic.base;

public class MDataBinding {
    public stark.common.basic.base.ClassicTab classicTab;
    public stark.common.basic.base.ContentLayout contentLayout;
    public android.view.ViewGroup eventContainer;
    public Object eventContainerFive;
    public stark.common.basic.base.HotTab hotTab;
    public stark.common.basic.base.LikeTab likeTab;
    public stark.common.basic.base.PasswordButton passwordButton;
    public stark.common.basic.base.PermissionButton permissionButton;
    public stark.common.basic.base.RecyclerView recyclerView;
    public com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public stark.common.basic.base.TabLayout tabLayout;
    public stark.common.basic.base.ViewPager viewPager;

}
