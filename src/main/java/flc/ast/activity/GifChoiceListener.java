package flc.ast.activity;

import app.util.ChoiceResult;

import choice.SwitchResultCallback;

/**
 * Turns a picked index into its string from items. Mode 0 updates the frame setting; any other
 * mode updates the speed.
 */
public final class GifChoiceListener implements SwitchResultCallback {

    public final int mode;
    public final VideoGifActivity activity;
    public final String[] items;

    public GifChoiceListener(VideoGifActivity videoGifActivity, String[] strArr, int i2) {
        this.mode = i2;
        this.activity = videoGifActivity;
        this.items = strArr;
    }

    @Override // choice.SwitchResultCallback
    public final void onChoiceResult(ChoiceResult result) {
        switch (this.mode) {
            case 0: {
                // result.index must lie within items, or an ArrayIndexOutOfBoundsException is
                // thrown.
                String str = this.items[result.index];
                VideoGifActivity.invokeUpdateFrame(this.activity, str);
                return;
            }
            default: {
                String str = this.items[result.index];
                VideoGifActivity.invokeUpdateSpeed(this.activity, str);
                return;
            }
        }
    }
}
