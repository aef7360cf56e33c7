// skeleton: generated from its uses
package stark.common.basic.base;

public class BaseNoModelFragment<T> {
    public Object b;
    public Object c;
    public android.content.Context mContext;
    public stark.common.basic.base.MDataBinding mDataBinding;

    public BaseNoModelFragment() { }

    public android.app.Activity getActivity() { return null; }
    public Object getChildFragmentManager() { return null; }
    public Object getString(Object p0) { return null; }
    public static void handleStatOk(stark.common.basic.base.BaseNoModelFragment p0, android.view.View p1) {}
    public void startActivity(Object p0) {}
    public void initData() {}
    public void initView() {}
    public void onClickCallback(android.view.View p0) {}
    public int onCreate() { return 0; }
    public void onItemClickCallback(com.chad.library.adapter.base.BaseQuickAdapter<?,?> p0, android.view.View p1, int p2) {}
}
