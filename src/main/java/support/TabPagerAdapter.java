// skeleton: generated from its uses
package support;

public class TabPagerAdapter {
    public TabPagerAdapter() { }
    public TabPagerAdapter(flc.ast.fragment.BrowseFragment p0, Object p1) { }

}
