/*
 * When run, starts the background delete through RxUtil and passes itself so
 * LocalPlayDeleteCallback can reach the activity.
 */
package flc.ast.activity;

public final class LocalPlayDeleteTask implements Runnable {
    public final LocalPlayActivity activity;

    public LocalPlayDeleteTask(LocalPlayActivity localPlayActivity) {
        this.activity = localPlayActivity;
    }

    @Override
    public final void run() {
        stark.common.basic.utils.RxUtil.create(new LocalPlayDeleteCallback(this));
    }
}
