/*
 * Sends a click to one of the audio player activity's static handlers, chosen by the action fixed
 * at construction, so one class can serve several views.
 */
package app.media.listener;

import android.view.View;

import com.stark.ve.audio.AudioPlayerActivity;

public final class AudioPlayerClickListener implements View.OnClickListener {
    public final int action;

    public final AudioPlayerActivity activity;

    public AudioPlayerClickListener(AudioPlayerActivity audioPlayerActivity, int i) {
        this.action = i;
        this.activity = audioPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AudioPlayerActivity audioPlayerActivity = this.activity;
        // 0 goes to onPlayClick, 1 to onNextClick and 2 to onBackClick; any other value, negatives
        // included, goes to onSaveClick.
        switch (i) {
            case 0:
                AudioPlayerActivity.onPlayClick(audioPlayerActivity, view);
                break;
            case 1:
                AudioPlayerActivity.onNextClick(audioPlayerActivity, view);
                break;
            case 2:
                AudioPlayerActivity.onBackClick(audioPlayerActivity, view);
                break;
            default:
                AudioPlayerActivity.onSaveClick(audioPlayerActivity, view);
                break;
        }
    }
}
