// skeleton: generated from its uses
package com.stark.picselect.activity;

public class BaseSelectActivity {
    public void dismissLoadingDialog() {}
}
