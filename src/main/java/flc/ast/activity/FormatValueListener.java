/*
 * Writes a value picked in a dialog back into VideoFormatActivity, keeping a visible label and its
 * matching activity field in step through the activity's static setters. Each instance serves one
 * field, fixed by the mode given at construction. The class implements both NativeAdState and
 * SwitchResultCallback, and onValueModify is its only method.
 */
package flc.ast.activity;

import flc.ast.databinding.ActivityVideoFormatBinding;

import selector.NativeAdState;
import selector.SwitchResultCallback;

/**
 * Puts a picked value into one label and the matching activity field. Mode 0 uses tvNewName/newName,
 * mode 1 uses tvFbl/selFbl, mode 2 uses tvMl/selMl, and any other mode uses tvZl/selZl.
 */
public final class FormatValueListener implements NativeAdState, SwitchResultCallback {

    /**
     * Chooses the target label and field; final, so one instance never switches targets.
     */
    public final int mode;
    public final VideoFormatActivity activity;

    public FormatValueListener(VideoFormatActivity videoFormatActivity, int mode) {
        this.mode = mode;
        this.activity = videoFormatActivity;
    }

    @Override
    public void onValueModify(String value) {
        switch (this.mode) {
            case 0:
                this.activity.mDataBinding.tvNewName.setText(value);
                VideoFormatActivity.setNewName(this.activity, value);
                return;
            case 1:
                VideoFormatActivity videoFormatActivity = this.activity;
                videoFormatActivity.mDataBinding.tvFbl.setText(value);
                VideoFormatActivity.setSelFbl(videoFormatActivity, value);
                return;
            case 2:
                VideoFormatActivity videoFormatActivity2 = this.activity;
                videoFormatActivity2.mDataBinding.tvMl.setText(value);
                VideoFormatActivity.setSelMl(videoFormatActivity2, value);
                return;
            default:
                // This branch takes every mode other than 0, 1 and 2, including negative ones.
                VideoFormatActivity videoFormatActivity3 = this.activity;
                videoFormatActivity3.mDataBinding.tvZl.setText(value);
                VideoFormatActivity.setSelZl(videoFormatActivity3, value);
                return;
        }
    }
}
