/*
 * Fetches media with VideoLoader.loadMedia(context, 1) in the background and shows it in
 * PictureFormatActivity's format list, which PdfLoader also fills, or shows the empty text
 * instead.
 */
package flc.ast.activity;

import flc.ast.databinding.ActivityPictureFormatBinding;

import app.callbacks.VideoLoader;

public final class PictureLoader implements stark.common.basic.utils.RxUtil.Callback {
    public final PictureFormatActivity activity;

    public PictureLoader(PictureFormatActivity pictureFormatActivity) {
        this.activity = pictureFormatActivity;
    }

    @Override
    public final void accept(Object result) {
        java.util.List list = (java.util.List) result;
        int size = list.size();
        PictureFormatActivity pictureFormatActivity = this.activity;
        // Only this load's list goes to the adapter; when it is empty, the adapter keeps its old
        // items, which stay hidden while tvFormatEmpty shows.
        if (size > 0) {
            PictureFormatActivity.getPictureAdapter(pictureFormatActivity).setList(list);
            pictureFormatActivity.mDataBinding.rvFormatList.setVisibility(0);
            pictureFormatActivity.mDataBinding.tvFormatEmpty.setVisibility(8);
        } else {
            pictureFormatActivity.mDataBinding.rvFormatList.setVisibility(8);
            pictureFormatActivity.mDataBinding.tvFormatEmpty.setVisibility(0);
        }
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter observableEmitter) {
        observableEmitter.onNext(VideoLoader.loadMedia(this.activity.mContext, 1));
    }
}
