/*
 * On a MediaPlayer error, shows a short toast and tells the audio player activity that playback
 * stopped. Returning false means the error is not handled, so MediaPlayer then calls its
 * completion listener.
 */
package app.media.listener;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.audio.AudioPlayerActivity;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayerActivity activity;

    public AudioErrorListener(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        ToastUtils.showShort("\u64ad\u653e\u51fa\u9519");
        this.activity.playStateChange(false);
        return false;
    }
}
