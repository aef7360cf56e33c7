package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

/**
 * Wraps the save of the cropped video so it can be posted and run later.
 */
public final class VideoSavePresenter implements Runnable {

    public final VideoTailorActivity activity;

    public VideoSavePresenter(VideoTailorActivity videoTailorActivity) {
        this.activity = videoTailorActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A new SaveVideoCallback is built on every run, so posting this twice runs the save
        // twice.
        RxUtil.create(new SaveVideoCallback(this));
    }
}
