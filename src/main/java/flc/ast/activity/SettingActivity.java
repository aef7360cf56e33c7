// skeleton: generated from its uses
package flc.ast.activity;

public class SettingActivity {
    public static void onClick(flc.ast.activity.SettingActivity p0, android.view.View p1) {}
}
