/*
 * Reads the bitrate of VideoFormatActivity.sVideoPath off the calling thread. doBackground emits
 * the metadata from MediaUtil.getMediaMetadataInfo, and accept hands its bitrate to the activity
 * through setOriVideoBitrate.
 */
package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public final class FormatMetadataCallback implements RxUtil.Callback {

    public final VideoFormatActivity activity;

    public FormatMetadataCallback(VideoFormatActivity videoFormatActivity) {
        this.activity = videoFormatActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object result) {
        MediaMetadataInfo mediaMetadataInfo = (MediaMetadataInfo) result;
        // A null result leaves the activity's original bitrate as it was.
        if (mediaMetadataInfo != null) {
            VideoFormatActivity.setOriVideoBitrate(this.activity, mediaMetadataInfo.getBitrate());
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaUtil.getMediaMetadataInfo(VideoFormatActivity.sVideoPath));
    }
}
