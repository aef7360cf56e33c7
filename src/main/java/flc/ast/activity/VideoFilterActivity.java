// skeleton: generated from its uses
package flc.ast.activity;

public class VideoFilterActivity {
    public android.content.Context mContext;
    public Object mDataBinding;
    public static java.lang.String videoPath;

    public void dismissDialog() {}
    public static flc.ast.activity.Handler getHandler(flc.ast.activity.VideoFilterActivity p0) { return null; }
    public Object getString(int p0) { return null; }
    public static long getVideoLength(flc.ast.activity.VideoFilterActivity p0) { return 0; }
    public static void invokeFilterApplied(flc.ast.activity.VideoFilterActivity p0) {}
    public static void invokeFilterFinished(flc.ast.activity.VideoFilterActivity p0) {}
    public static void onClick(flc.ast.activity.VideoFilterActivity p0, android.view.View p1) {}
    public void runOnUiThread(flc.ast.activity.FilterResultTask p0) {}
    public void showDialog(java.lang.String p0) {}
    public void startActivity(java.lang.Class<flc.ast.HomeActivity> p0) {}
    public static void stopTimer(flc.ast.activity.VideoFilterActivity p0) {}
}
