/*
 * Exposes the compress screen's player, two SeekBars and their value labels, plus the back, label
 * and start images. A subclass passes all eleven views in once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of the compress screen: the player, the size and bit rate bars and their values. */
public abstract class ActivityVideoCompressBinding extends ViewDataBinding {
    public final ImageView ivCompressBack;
    public final ImageView ivVideoLabel;
    /**
     * Typed as an ImageView despite the tv prefix, so it acts as a tap target and has no text.
     */
    public final ImageView tvStartCompress;
    public final ImageView ivVideoPlay;
    /**
     * Platform SeekBars. Their ranges and listeners are not set here, so screen code must
     * configure both bars.
     */
    public final SeekBar sbBitrate;
    public final SeekBar sbSize;
    /**
     * Two plain labels. Nothing in this class ties either label to either bar.
     */
    public final TextView tvSecondValue;
    public final TextView tvFirstValue;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * The order runs sbBitrate before sbSize and tvSecondValue before tvFirstValue. A subclass
     * must keep this order, or the bars and labels end up swapped.
     */
    public ActivityVideoCompressBinding(DataBindingComponent component, View root, ImageView ivCompressBack, ImageView ivVideoLabel, ImageView tvStartCompress, ImageView ivVideoPlay, SeekBar sbBitrate, SeekBar sbSize, TextView tvSecondValue, TextView tvFirstValue, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        // Zero local fields, so no value here updates on its own.
        super((Object) component, root, 0);
        this.ivCompressBack = ivCompressBack;
        this.ivVideoLabel = ivVideoLabel;
        this.tvStartCompress = tvStartCompress;
        this.ivVideoPlay = ivVideoPlay;
        this.sbBitrate = sbBitrate;
        this.sbSize = sbSize;
        this.tvSecondValue = tvSecondValue;
        this.tvFirstValue = tvFirstValue;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
