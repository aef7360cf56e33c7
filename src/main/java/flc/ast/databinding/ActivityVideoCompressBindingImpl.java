/*
 * Binding that passes four images, two seek bars, four texts and a video view unchanged to the
 * parent constructor. One long dirty flag is shared under the object's lock by invalidateAll,
 * which sets it and requests a rebind, by hasPendingBindings, which reads it, and by
 * executeBindings, which clears it and changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

public class ActivityVideoCompressBindingImpl extends ActivityVideoCompressBinding {

    // Maps layout view ids to their binding indices
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a pending rebind and 0 marks none; a long is read under the lock so a read
     * never sees half of a write.
     */
    public long mDirtyFlags;

    static {
        // Binding indices run 1 through 11 without gaps.
        viewIds.put(2131362298, 1);
        viewIds.put(2131362300, 2);
        viewIds.put(2131363644, 3);
        viewIds.put(2131362311, 4);
        viewIds.put(2131363515, 5);
        viewIds.put(2131363516, 6);
        viewIds.put(2131363262, 7);
        viewIds.put(2131363458, 8);
        viewIds.put(2131363261, 9);
        viewIds.put(2131363441, 10);
        viewIds.put(2131362299, 11);
    }

    public ActivityVideoCompressBindingImpl(DataBindingComponent bindingComponent, View view, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, ImageView fourthImage, SeekBar firstSeekBar, SeekBar secondSeekBar, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, VideoView videoView) {
        super(bindingComponent, view, firstImage, secondImage, thirdImage, fourthImage, firstSeekBar, secondSeekBar, firstText, secondText,
                thirdText, fourthText, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, after the flag is set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag is reported as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and value, returns true and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
