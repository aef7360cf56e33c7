/* Plain stand-in for part of the maker's video editor module (another module, not served): only the members the merged callbacks name; the module's screens are not rebuilt. */
package com.stark.ve;

public class VideoPlayFragment {
    public Object mDataBinding;
    public com.stark.ve.MVideoView mVideoView;
    public boolean showCutView;

}
