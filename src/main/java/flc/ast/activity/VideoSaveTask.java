/*
 * Starts the save job by handing RxUtil.create a VideoSaveCallback, which reaches the activity
 * through this task.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoSaveTask implements Runnable {
    public final VideoBgActivity activity;
    public VideoSaveTask(VideoBgActivity videoBgActivity) {
        this.activity = videoBgActivity;
    }
    @Override
    public void run() {
        RxUtil.create(new VideoSaveCallback(this));
    }
}
