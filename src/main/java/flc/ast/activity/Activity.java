// skeleton: generated from its uses
package flc.ast.activity;

public class Activity {
    public android.content.Context mContext;

    public void dismissDialog() {}
    public void startActivity(java.lang.Class<flc.ast.HomeActivity> p0) {}
}
