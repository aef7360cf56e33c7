/*
 * Exposes the background colour screen's nine views: the player with its play button and time
 * labels, the RelativeLayout that holds it, the colour list, and the back, background and export
 * images. A subclass passes each view in once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/** Views of the background colour screen: the player, its coloured container and the colour list. */
public abstract class ActivityVideoBgBinding extends ViewDataBinding {
    public final ImageView ivBack;
    /**
     * Despite the tv prefix, tvBgVideo and tvExport are ImageViews, so text calls do not apply to
     * them.
     */
    public final ImageView tvBgVideo;
    public final ImageView tvExport;
    public final ImageView ivVideoPlay;
    /**
     * A RelativeLayout rather than the player itself, so a colour set on it shows around the
     * VideoView.
     */
    public final RelativeLayout bgContainer;
    public final StkRecycleView rvColor;
    /**
     * These labels are plain TextViews. Nothing here binds them, so screen code must write the
     * time into them itself.
     */
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    public ActivityVideoBgBinding(DataBindingComponent component, View root, ImageView ivBack, ImageView tvBgVideo, ImageView tvExport, ImageView ivVideoPlay, RelativeLayout bgContainer, StkRecycleView rvColor, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        // Zero local fields: every value shown comes from screen code.
        super((Object) component, root, 0);
        this.ivBack = ivBack;
        this.tvBgVideo = tvBgVideo;
        this.tvExport = tvExport;
        this.ivVideoPlay = ivVideoPlay;
        this.bgContainer = bgContainer;
        this.rvColor = rvColor;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
