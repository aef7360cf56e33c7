/*
 * Exposes the filter screen's player with its play button and time labels, the filter list, and
 * the back, cancel and save images. A subclass fills the eight fields once through the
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

/** Views of the filter screen: the player and the filter list. */
public abstract class ActivityVideoFilterBinding extends ViewDataBinding {
    public final ImageView ivFilterBack;
    public final ImageView ivFilterCancel;
    public final ImageView ivFilterSave;
    public final ImageView ivVideoPlay;
    /**
     * A StkRecycleView, so the adapter and layout manager must be set by screen code.
     */
    public final StkRecycleView rvFilter;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * The views must be passed in the order of the parameters; they are all final and are set only
     * here.
     */
    public ActivityVideoFilterBinding(DataBindingComponent component, View root, ImageView ivFilterBack, ImageView ivFilterCancel, ImageView ivFilterSave, ImageView ivVideoPlay, StkRecycleView rvFilter, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        // Zero local fields: the binding never refreshes any of these views itself.
        super((Object) component, root, 0);
        this.ivFilterBack = ivFilterBack;
        this.ivFilterCancel = ivFilterCancel;
        this.ivFilterSave = ivFilterSave;
        this.ivVideoPlay = ivVideoPlay;
        this.rvFilter = rvFilter;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
