/* Plain stand-in for part of the maker's video editor module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.ve.audio;

public class AudioRenameDialog {
    public static void onCancelClick(com.stark.ve.audio.AudioRenameDialog p0, android.view.View p1) {}
    public static void onCloseClick(com.stark.ve.audio.AudioRenameDialog p0, android.view.View p1) {}
    public static void onConfirmClick(com.stark.ve.audio.AudioRenameDialog p0, android.view.View p1) {}
}
