/*
 * Exposes the splice screen's player with its play button and time labels, the clip strip, and the
 * add, back, join and save images. A subclass fills the nine final fields once through the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/** Views of the splice screen: the player and the clip strip. */
public abstract class ActivityVideoSpliceBinding extends ViewDataBinding {
    public final ImageView ivVideoPlay;
    public final ImageView ivSpliceAdd;
    public final ImageView ivSpliceBack;
    public final ImageView ivSpliceJoin;
    public final ImageView ivSpliceSave;
    /**
     * A StkRecycleView with no adapter set here, so screen code supplies the clips shown.
     */
    public final StkRecycleView rvSplice;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * The play button is passed first, ahead of the splice images. A subclass must follow this
     * order.
     */
    public ActivityVideoSpliceBinding(DataBindingComponent component, View root, ImageView ivVideoPlay, ImageView ivSpliceAdd, ImageView ivSpliceBack, ImageView ivSpliceJoin, ImageView ivSpliceSave, StkRecycleView rvSplice, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        // Zero local fields: none of these views updates on its own.
        super((Object) component, root, 0);
        this.ivVideoPlay = ivVideoPlay;
        this.ivSpliceAdd = ivSpliceAdd;
        this.ivSpliceBack = ivSpliceBack;
        this.ivSpliceJoin = ivSpliceJoin;
        this.ivSpliceSave = ivSpliceSave;
        this.rvSplice = rvSplice;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
