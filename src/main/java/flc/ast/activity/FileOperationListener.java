/*
 * Holds the PriVideoActivity it was built with and hands each dialog callback to that activity's
 * static helper, so the work runs against that one instance.
 */
package flc.ast.activity;

import dialog.ActionCallback;
import dialog.ProgressCallback;

/**
 * Routes the dialog's delete to doDelete and its save to doSaveFileToPublic.
 */
public final class FileOperationListener implements ActionCallback, ProgressCallback {
    public final PriVideoActivity activity;

    public FileOperationListener(PriVideoActivity priVideoActivity) {
        this.activity = priVideoActivity;
    }

    @Override
    public void onDelete() {
        PriVideoActivity.doDelete(this.activity);
    }

    @Override
    public void onSave() {
        PriVideoActivity.doSaveFileToPublic(this.activity);
    }
}
