/*
 * Stand-in for the stark video-editor module's audio player screen (the maker's framework is not
 * served; plain): the audio path, the name to save under and the play state. Nothing in the app
 * starts it, so it stays abstract.
 */
package com.stark.ve.audio;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class AudioPlayerActivity extends BaseNoModelActivity<ViewDataBinding> {
    public String mAudioPath;
    public CharSequence mNewName;
    public boolean playing;

    public void dismissDialog() {
    }

    public void playStateChange(boolean playing) {
        this.playing = playing;
    }

    public static void onBackClick(AudioPlayerActivity activity, View view) {
        activity.finish();
    }

    public static void onNextClick(AudioPlayerActivity activity, View view) {
    }

    public static void onPlayClick(AudioPlayerActivity activity, View view) {
        activity.playStateChange(!activity.playing);
    }

    public static void onSaveClick(AudioPlayerActivity activity, View view) {
    }

    public static void start(VideoExtractAudioActivity activity, String path) {
        activity.startActivity(new Intent(activity, AudioPlayerActivity.class).putExtra("path", path));
    }

    public static void startForRet(VideoExtractAudioActivity activity, String path, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AudioPlayerActivity.class).putExtra("path", path), requestCode);
    }
}
