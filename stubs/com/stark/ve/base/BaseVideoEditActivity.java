// skeleton: generated from its uses
package com.stark.ve.base;

public class BaseVideoEditActivity {
    public void onEditFailure(Object p0, java.lang.String p1) {}
    public void onEditProgress(int p0) {}
    public void onEditSuccess(java.lang.String p0, java.lang.String p1) {}
}
