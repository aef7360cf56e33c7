/* Plain stand-in for part of the maker's "more" pages module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.more;

public class CommonMoreInfoActivity {
    public void onBackPressed() {}
}
