/* Plain stand-in for part of the maker's video editor module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.ve.audio;

public class ExtractAudioOperationFragment {
    public com.stark.ve.audio.AudioFormatAdapter mFormatAdapter;
    public stark.common.basic.media.audio.AudioFormat mSelAudioFormat;

    public static void handleClick(com.stark.ve.audio.ExtractAudioOperationFragment p0, android.view.View p1) {}
    public void updateSelFormatView(stark.common.basic.media.audio.AudioFormat p0) {}
}
