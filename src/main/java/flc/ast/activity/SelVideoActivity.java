// skeleton: generated from its uses
package flc.ast.activity;

public class SelVideoActivity {
    public android.content.Context mContext;
    public Object mDataBinding;

    public static flc.ast.activity.VideoAdapter getVideoAdapter(flc.ast.activity.SelVideoActivity p0) { return null; }
    public static void onClick(flc.ast.activity.SelVideoActivity p0, android.view.View p1) {}
    public static void onPermissionGranted(flc.ast.activity.SelVideoActivity p0) {}
}
