// skeleton: generated from its uses
package com.stark.ve.audio;

public class AudioRenameDialog {
    public static void onCancelClick(com.stark.ve.audio.AudioRenameDialog p0, android.view.View p1) {}
    public static void onCloseClick(com.stark.ve.audio.AudioRenameDialog p0, android.view.View p1) {}
    public static void onConfirmClick(com.stark.ve.audio.AudioRenameDialog p0, android.view.View p1) {}
}
