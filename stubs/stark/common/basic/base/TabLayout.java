// skeleton: generated from its uses
package stark.common.basic.base;

public class TabLayout {
    public void addOnTabSelectedListener(support.TabSelectListener p0) {}
    public void addTab(Object p0) {}
    public com.google.android.material.tabs.TabLayout.Tab getTabAt(int p0) { return null; }
    public int getTabCount() { return 0; }
    public stark.common.basic.base.Tab newTab() { return null; }
    public void setupWithViewPager(stark.common.basic.base.ViewPager p0) {}
}
