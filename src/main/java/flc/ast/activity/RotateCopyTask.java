/*
 * Runnable that starts RotateCopyCallback through RxUtil.create, so the rotate save can be posted
 * and run later.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class RotateCopyTask implements Runnable {

    public final VideoRotateActivity activity;

    public RotateCopyTask(VideoRotateActivity videoRotateActivity) {
        this.activity = videoRotateActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new RotateCopyCallback(this));
    }
}
