/* Plain stand-in for part of the maker's "more" pages module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.more.about;

public class DefAboutActivity {
    public static void handleClick(com.stark.more.about.DefAboutActivity p0, android.view.View p1) {}
    public static void handleItemClick(com.stark.more.about.DefAboutActivity p0, com.stark.more.about.DefAboutItemAdapter p1, com.chad.library.adapter.base.BaseQuickAdapter p2, android.view.View p3, int p4) {}
}
