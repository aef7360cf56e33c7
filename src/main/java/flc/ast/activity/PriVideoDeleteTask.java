/*
 * When run, starts the background delete through RxUtil and passes itself so
 * PriVideoDeleteCallback can reach the activity.
 */
package flc.ast.activity;

public final class PriVideoDeleteTask implements Runnable {
    public final PriVideoActivity activity;

    public PriVideoDeleteTask(PriVideoActivity priVideoActivity) {
        this.activity = priVideoActivity;
    }

    @Override
    public final void run() {
        stark.common.basic.utils.RxUtil.create(new PriVideoDeleteCallback(this));
    }
}
