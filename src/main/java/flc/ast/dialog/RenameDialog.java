// skeleton: generated from its uses
package flc.ast.dialog;

public class RenameDialog {
    public RenameDialog() { }
    public RenameDialog(android.content.Context p0) { }

    public void setListener(flc.ast.activity.DialogListener p0) {}
    public void show() {}
}
