/*
 * Maps a pick in a list dialog to an entry of items and passes it to VideoGifActivity: mode 0
 * updates the frame setting, any other mode the speed setting.
 */
package flc.ast.activity;

import app.util.ChoiceResult;

import choice.SwitchResultCallback;

public final class GifChoiceListener implements SwitchResultCallback {

    public final int mode;
    public final VideoGifActivity activity;
    /**
     * Same list the dialog showed, so result.index lines up with it.
     */
    public final String[] items;

    public GifChoiceListener(VideoGifActivity videoGifActivity, String[] items, int mode) {
        this.mode = mode;
        this.activity = videoGifActivity;
        this.items = items;
    }

    @Override // choice.SwitchResultCallback
    public final void onChoiceResult(ChoiceResult result) {
        switch (this.mode) {
            case 0: {
                // result.index must lie within items; with three items an index of 3 throws
                // ArrayIndexOutOfBoundsException.
                String value = this.items[result.index];
                VideoGifActivity.invokeUpdateFrame(this.activity, value);
                return;
            }
            default: {
                String value = this.items[result.index];
                VideoGifActivity.invokeUpdateSpeed(this.activity, value);
                return;
            }
        }
    }
}
