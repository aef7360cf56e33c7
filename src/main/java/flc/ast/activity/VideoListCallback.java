/*
 * Loads a media list through VideoLoader in doBackground, then hands the emitted list to accept,
 * which fills SelVideoActivity's adapter and shows or hides the list view.
 */
package flc.ast.activity;

import android.view.View;

import app.callbacks.VideoLoader;

import flc.ast.databinding.ActivitySelVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class VideoListCallback implements RxUtil.Callback {
    public final SelVideoActivity activity;
    public VideoListCallback(SelVideoActivity videoActivity) {
        this.activity = videoActivity;
    }
    @Override
    public void doBackground(ObservableEmitter emitter) {
        List entities = VideoLoader.loadMedia(activity.mContext, 2);
        // The whole list is emitted as one item, and accept casts it back from Object.
        emitter.onNext(entities);
    }
    @Override
    public void accept(Object t) {
        List entities = (List) t;
        // The list view is shown only when something was found
        if (entities.size() > 0) {
            SelVideoActivity.getVideoAdapter(activity).setList(entities);
            activity.mDataBinding.videoListView.setVisibility(View.VISIBLE);
        } else {
            // On an empty result the adapter is left untouched, so any earlier list stays in it
            // while hidden.
            activity.mDataBinding.videoListView.setVisibility(View.GONE);
        }
    }
}
