// skeleton: generated from its uses
package com.stark.more;

public class CommonMoreInfoActivity {
    public void onBackPressed() {}
}
