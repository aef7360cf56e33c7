// skeleton: generated from its uses
package flc.ast.activity;

public class Handler {
    public void postDelayed(app.ui.TimeUpdateTask p0, int p1) {}
}
