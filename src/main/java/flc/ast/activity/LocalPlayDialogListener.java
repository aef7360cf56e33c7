/*
 * Forwards the LocalPlayActivity dialog's actions to its static helpers; save calls
 * invokeSaveFileToPrivacy rather than a copy to public storage.
 */
package flc.ast.activity;

import dialog.ActionCallback;
import dialog.ProgressCallback;

public final class LocalPlayDialogListener implements ActionCallback, ProgressCallback {
    public final LocalPlayActivity activity;

    public LocalPlayDialogListener(LocalPlayActivity localPlayActivity) {
        this.activity = localPlayActivity;
    }

    @Override
    public void onDelete() {
        LocalPlayActivity.invokeDelete(this.activity);
    }

    @Override
    public void onSave() {
        LocalPlayActivity.invokeSaveFileToPrivacy(this.activity);
    }
}
