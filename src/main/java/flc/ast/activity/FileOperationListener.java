package flc.ast.activity;

import dialog.ActionCallback;
import dialog.ProgressCallback;

/**
 * Routes the dialog's delete to callDelete and its save to callSaveFileToPublic.
 */
public final class FileOperationListener implements ActionCallback, ProgressCallback {
    public final PriVideoActivity activity;

    public FileOperationListener(PriVideoActivity priVideoActivity) {
        this.activity = priVideoActivity;
    }

    @Override
    public void onDelete() {
        PriVideoActivity.callDelete(this.activity);
    }

    @Override
    public void onSave() {
        PriVideoActivity.callSaveFileToPublic(this.activity);
    }
}
