// skeleton: generated from its uses
package flc.ast.fragment;

public class TabFragment {
    public Object mDataBinding;

    public TabFragment() { }

    public static flc.ast.fragment.Adapter getAdapter(flc.ast.fragment.TabFragment p0) { return null; }
    public static int getFinishDelay(flc.ast.fragment.TabFragment p0) { return 0; }
    public static int getPage(flc.ast.fragment.TabFragment p0) { return 0; }
    public static void loadData(flc.ast.fragment.TabFragment p0, java.lang.String p1) {}
    public static E newInstance(Object p0) { return null; }
    public static void setPage(flc.ast.fragment.TabFragment p0, int p1) {}
}
