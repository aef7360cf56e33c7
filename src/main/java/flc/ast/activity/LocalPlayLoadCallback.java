/*
 * Fetches media with VideoLoader.loadMedia(context, 2) on a background thread; accept then shows
 * the returned list in LocalPlayActivity's video list or hides that list.
 */
package flc.ast.activity;

import flc.ast.databinding.ActivityLocalPlayBinding;

import app.callbacks.VideoLoader;

public final class LocalPlayLoadCallback implements stark.common.basic.utils.RxUtil.Callback {
    public final LocalPlayActivity activity;

    public LocalPlayLoadCallback(LocalPlayActivity localPlayActivity) {
        this.activity = localPlayActivity;
    }

    @Override
    public final void accept(Object result) {
        java.util.List list = (java.util.List) result;
        int size = list.size();
        LocalPlayActivity localPlayActivity = this.activity;
        // An empty result hides the list (8 is View.GONE) but leaves the adapter's old items in
        // place; a non-empty one replaces them and shows the list (0 is View.VISIBLE).
        if (size > 0) {
            LocalPlayActivity.getVideoAdapter(localPlayActivity).setList(list);
            localPlayActivity.mDataBinding.rvVideo.setVisibility(0);
        } else {
            localPlayActivity.mDataBinding.rvVideo.setVisibility(8);
        }
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        observableEmitter.onNext(VideoLoader.loadMedia(this.activity.mContext, 2));
    }
}
