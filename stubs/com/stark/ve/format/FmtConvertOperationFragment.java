/* Plain stand-in for part of the maker's video editor module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.ve.format;

public class FmtConvertOperationFragment {
    public com.stark.ve.format.VideoFormatAdapter mFormatAdapter;
    public stark.common.basic.media.video.VideoFormat mSelVideoFormat;

    public static void handleClick(com.stark.ve.format.FmtConvertOperationFragment p0, android.view.View p1) {}
    public void updateSelFormatView(stark.common.basic.media.video.VideoFormat p0) {}
}
