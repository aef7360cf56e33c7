/*
 * Binding that passes a container, two indicator seek bars, three images, two texts and a video
 * view to the parent constructor. A single long dirty flag, guarded by the object's lock, is set
 * to 0x1 by invalidateAll before a rebind is requested, is read by hasPendingBindings, and is
 * reset to 0 by executeBindings, which updates no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.warkiz.widget.IndicatorSeekBar;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityVideoGifBindingImpl extends ActivityVideoGifBinding {

    // Maps layout view ids to their binding indices
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; only written inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // Binding indices run 1 through 10 without gaps.
        viewIds.put(2131362308, 1);
        viewIds.put(2131362309, 2);
        viewIds.put(2131362051, 3);
        viewIds.put(2131363644, 4);
        viewIds.put(2131362264, 5);
        viewIds.put(2131363457, 6);
        viewIds.put(2131363471, 7);
        viewIds.put(2131362217, 8);
        viewIds.put(2131363505, 9);
        viewIds.put(2131362219, 10);
    }

    public ActivityVideoGifBindingImpl(DataBindingComponent bindingComponent, View view, StkEvent1Container container,
            IndicatorSeekBar firstSeekBar, IndicatorSeekBar secondSeekBar, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
            TextView firstText, TextView secondText, VideoView videoView) {
        super(bindingComponent, view, container, firstSeekBar, secondSeekBar, firstImage, secondImage, thirdImage, firstText, secondText, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called once the lock is released and the flag is already set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                // Only a zero flag counts as no pending work.
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so observed fields never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag, leaving every view as it was.
            mDirtyFlags = 0L;
        }
    }
}
