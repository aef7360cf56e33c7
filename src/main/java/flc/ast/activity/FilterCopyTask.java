/*
 * Runnable that starts FilterCopyCallback through RxUtil.create, so the filter save can be posted
 * and run later.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class FilterCopyTask implements Runnable {

    public final VideoFilterActivity activity;

    public FilterCopyTask(VideoFilterActivity videoFilterActivity) {
        this.activity = videoFilterActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new FilterCopyCallback(this));
    }
}
