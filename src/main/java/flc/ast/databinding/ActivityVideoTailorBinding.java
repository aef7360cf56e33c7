/*
 * Exposes the crop screen's player, its time labels and play button, a CutView, the ratio list,
 * and the back, save and video images. A subclass passes the nine views in once through the
 * constructor, and screen code drives all of them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.CutView;

/** Views of the crop screen: the player, the crop box and the ratio list. */
public abstract class ActivityVideoTailorBinding extends ViewDataBinding {
    /**
     * A CutView from the stark library. Nothing here links it to the player, so screen code must
     * keep the two in step.
     */
    public final CutView cutView;
    public final ImageView ivVideoPlay;
    public final ImageView ivTailorBack;
    public final ImageView ivVideoCutSave;
    public final ImageView ivVideoCutVideo;
    /**
     * A plain RecyclerView, so only the standard adapter API applies to the ratio list.
     */
    public final RecyclerView rvCut;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * cutView is the first parameter, ahead of the images. Keep this order when passing views.
     */
    public ActivityVideoTailorBinding(DataBindingComponent component, View root, CutView cutView, ImageView ivVideoPlay, ImageView ivTailorBack, ImageView ivVideoCutSave, ImageView ivVideoCutVideo, RecyclerView rvCut, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        // Zero local fields are passed because no observable values are bound.
        super((Object) component, root, 0);
        this.cutView = cutView;
        this.ivVideoPlay = ivVideoPlay;
        this.ivTailorBack = ivTailorBack;
        this.ivVideoCutSave = ivVideoCutSave;
        this.ivVideoCutVideo = ivVideoCutVideo;
        this.rvCut = rvCut;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
