/*
 * Sends a click on the rename dialog to one of its static handlers, picked by the action fixed at
 * construction.
 */
package app.media.listener;

import android.view.View;

import com.stark.ve.audio.AudioRenameDialog;

public final class RenameDialogClickListener implements View.OnClickListener {
    public final int action;

    public final AudioRenameDialog dialog;

    public RenameDialogClickListener(AudioRenameDialog audioRenameDialog, int i) {
        this.action = i;
        this.dialog = audioRenameDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AudioRenameDialog audioRenameDialog = this.dialog;
        // 0 goes to onCancelClick and 1 to onConfirmClick; any other value, negatives included, is
        // sent to onCloseClick.
        switch (i) {
            case 0:
                AudioRenameDialog.onCancelClick(audioRenameDialog, view);
                return;
            case 1:
                AudioRenameDialog.onConfirmClick(audioRenameDialog, view);
                return;
            default:
                AudioRenameDialog.onCloseClick(audioRenameDialog, view);
                return;
        }
    }
}
