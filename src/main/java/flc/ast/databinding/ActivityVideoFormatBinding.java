/*
 * Exposes the format screen's player, the format list, seven image buttons and five TextViews. A
 * subclass passes all fourteen views in once through the constructor. The binding tracks no
 * observables, so every label and choice shown is set by screen code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the format screen: the player, the format list and the resolution, bit rate and frame rate choices. */
public abstract class ActivityVideoFormatBinding extends ViewDataBinding {
    /**
     * These seven fields are ImageViews whatever their prefix, so they act as tap targets and
     * carry no text.
     */
    public final ImageView tvCodeRate;
    public final ImageView tvFrameRate;
    public final ImageView tvName;
    public final ImageView ivResumeLabel;
    public final ImageView tvResolution;
    public final ImageView ivFormatBack;
    public final ImageView tvConvert;
    /**
     * A plain RecyclerView, unlike the StkRecycleView used on other screens, so only the standard
     * RecyclerView API is available.
     */
    public final RecyclerView rvFormat;
    /**
     * tvMl, tvTime, tvZl, tvNewName and tvFbl are the five TextViews. Their names are used as they
     * stand, and screen code writes their text.
     */
    public final TextView tvMl;
    public final TextView tvTime;
    public final TextView tvZl;
    public final TextView tvNewName;
    public final TextView tvFbl;
    public final VideoView videoView;

    /**
     * The fourteen parameters run images, then list, then texts, then player. A subclass passing a
     * view to the wrong slot fails at the cast or wires the wrong control.
     */
    public ActivityVideoFormatBinding(DataBindingComponent component, View root, ImageView tvCodeRate, ImageView tvFrameRate, ImageView tvName, ImageView ivResumeLabel, ImageView tvResolution, ImageView ivFormatBack, ImageView tvConvert, RecyclerView rvFormat, TextView tvMl, TextView tvTime, TextView tvZl, TextView tvNewName, TextView tvFbl, VideoView videoView) {
        // Zero local fields are passed because no observable values are bound.
        super((Object) component, root, 0);
        this.tvCodeRate = tvCodeRate;
        this.tvFrameRate = tvFrameRate;
        this.tvName = tvName;
        this.ivResumeLabel = ivResumeLabel;
        this.tvResolution = tvResolution;
        this.ivFormatBack = ivFormatBack;
        this.tvConvert = tvConvert;
        this.rvFormat = rvFormat;
        this.tvMl = tvMl;
        this.tvTime = tvTime;
        this.tvZl = tvZl;
        this.tvNewName = tvNewName;
        this.tvFbl = tvFbl;
        this.videoView = videoView;
    }
}
