/*
 * Starts playback as soon as the MediaPlayer finishes preparing, then tells the audio player
 * activity that it is playing, so its state matches the player.
 */
package app.media.listener;

import android.media.MediaPlayer;

import com.stark.ve.audio.AudioPlayerActivity;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayerActivity activity;

    public AudioPreparedListener(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        this.activity.playStateChange(true);
    }
}
