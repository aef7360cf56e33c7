/*
 * Exposes the rotate screen's player with its play button and time labels, four angle and flip
 * images, and the back, start and save images. A subclass passes all eleven views in once through
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of the rotate screen: the player and the angle and flip choices. */
public abstract class ActivityVideoRotateBinding extends ViewDataBinding {
    public final ImageView ivFlip;
    /**
     * There is one ImageView per fixed angle and one for flipping. The binding does not group
     * them, so screen code must handle choosing among them.
     */
    public final ImageView ivRotate180;
    public final ImageView ivRotate270;
    public final ImageView ivRotate90;
    public final ImageView ivVideoPlay;
    public final ImageView ivRotateBack;
    /**
     * ivRotateStart and ivRotateSave are separate images, so starting and saving can be wired
     * apart.
     */
    public final ImageView ivRotateStart;
    public final ImageView ivRotateSave;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * The angle images come in the order 180, 270, 90. A subclass must pass them that way and not
     * in numeric order.
     */
    public ActivityVideoRotateBinding(DataBindingComponent component, View root, ImageView ivFlip, ImageView ivRotate180, ImageView ivRotate270, ImageView ivRotate90, ImageView ivVideoPlay, ImageView ivRotateBack, ImageView ivRotateStart, ImageView ivRotateSave, TextView tvCurrentTime, TextView tvTotalTime, VideoView videoView) {
        // Zero local fields are passed because no observable values are bound.
        super((Object) component, root, 0);
        this.ivFlip = ivFlip;
        this.ivRotate180 = ivRotate180;
        this.ivRotate270 = ivRotate270;
        this.ivRotate90 = ivRotate90;
        this.ivVideoPlay = ivVideoPlay;
        this.ivRotateBack = ivRotateBack;
        this.ivRotateStart = ivRotateStart;
        this.ivRotateSave = ivRotateSave;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
