// skeleton: generated from its uses
package flc.ast.activity;

public class SearchActivity {
    public static flc.ast.activity.Adapter getAdapter(flc.ast.activity.SearchActivity p0) { return null; }
    public static void onClick(flc.ast.activity.SearchActivity p0, android.view.View p1) {}
}
