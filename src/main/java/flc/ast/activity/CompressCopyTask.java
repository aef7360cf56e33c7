/*
 * Runnable that starts CompressCopyCallback through RxUtil.create when run, so it can be posted,
 * for example with a delay.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class CompressCopyTask implements Runnable {

    public final VideoCompressActivity activity;

    public CompressCopyTask(VideoCompressActivity videoCompressActivity) {
        this.activity = videoCompressActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new CompressCopyCallback(this));
    }
}
