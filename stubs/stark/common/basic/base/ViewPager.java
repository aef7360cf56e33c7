// skeleton: generated from its uses
package stark.common.basic.base;

public class ViewPager {
    public void setAdapter(support.TabPagerAdapter p0) {}
}
