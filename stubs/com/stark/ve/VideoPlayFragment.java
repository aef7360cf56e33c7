// skeleton: generated from its uses
package com.stark.ve;

public class VideoPlayFragment {
    public Object mDataBinding;
    public com.stark.ve.MVideoView mVideoView;
    public boolean showCutView;

}
