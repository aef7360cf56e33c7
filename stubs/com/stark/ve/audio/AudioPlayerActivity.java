// skeleton: generated from its uses
package com.stark.ve.audio;

public class AudioPlayerActivity {
    public java.lang.String mAudioPath;
    public java.lang.CharSequence mNewName;

    public void dismissDialog() {}
    public void finish() {}
    public static void onBackClick(com.stark.ve.audio.AudioPlayerActivity p0, android.view.View p1) {}
    public static void onNextClick(com.stark.ve.audio.AudioPlayerActivity p0, android.view.View p1) {}
    public static void onPlayClick(com.stark.ve.audio.AudioPlayerActivity p0, android.view.View p1) {}
    public static void onSaveClick(com.stark.ve.audio.AudioPlayerActivity p0, android.view.View p1) {}
    public void playStateChange(boolean p0) {}
    public void setResult(int p0, android.content.Intent p1) {}
    public static void start(com.stark.ve.audio.VideoExtractAudioActivity p0, java.lang.String p1) {}
    public static void startForRet(com.stark.ve.audio.VideoExtractAudioActivity p0, java.lang.String p1, int p2) {}
}
