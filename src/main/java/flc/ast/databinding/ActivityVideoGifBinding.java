/*
 * Exposes the GIF screen's player, two IndicatorSeekBars, a StkEvent1Container, three images and
 * two TextViews. A subclass passes them in once through the constructor, and since no observables
 * are tracked, screen code drives every value.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

import stark.common.basic.view.container.StkEvent1Container;

/** Views of the GIF screen: the player and the frame rate and speed bars. */
public abstract class ActivityVideoGifBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    /**
     * IndicatorSeekBar comes from the warkiz widget library, not the platform SeekBar, so its
     * listener and progress API differ from SeekBar's.
     */
    public final IndicatorSeekBar isbFrame;
    public final IndicatorSeekBar isbSpeed;
    public final ImageView ivResumeLabel;
    public final ImageView ivGifBack;
    /**
     * An ImageView despite the tv prefix, so it has no text to set.
     */
    public final ImageView tvSave;
    /**
     * tvTime and tvGifFrame are TextViews whose text screen code must set; nothing here updates
     * them.
     */
    public final TextView tvTime;
    public final TextView tvGifFrame;
    public final VideoView videoView;

    /**
     * The first parameter is the container, ahead of the bars. Keep this order when passing views
     * from a subclass.
     */
    public ActivityVideoGifBinding(DataBindingComponent component, View root, StkEvent1Container event1Container, IndicatorSeekBar isbFrame, IndicatorSeekBar isbSpeed, ImageView ivResumeLabel, ImageView ivGifBack, ImageView tvSave, TextView tvTime, TextView tvGifFrame, VideoView videoView) {
        // Zero local fields: no observable drives these views.
        super((Object) component, root, 0);
        this.event1Container = event1Container;
        this.isbFrame = isbFrame;
        this.isbSpeed = isbSpeed;
        this.ivResumeLabel = ivResumeLabel;
        this.ivGifBack = ivGifBack;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
        this.tvGifFrame = tvGifFrame;
        this.videoView = videoView;
    }
}
