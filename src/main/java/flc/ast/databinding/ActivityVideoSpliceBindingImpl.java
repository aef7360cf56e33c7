/*
 * Binding that passes five images, a list view, two texts and a video view to the parent
 * constructor. One long dirty flag under the object's lock is set to 0x1 by invalidateAll, which
 * then requests a rebind, is read by hasPendingBindings, and is reset to 0 by executeBindings
 * without any view being updated.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoSpliceBindingImpl extends ActivityVideoSpliceBinding {

    // Maps layout view ids to their binding indices
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Holds 0x1 while a rebind is pending and 0 otherwise, always under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // Binding indices run 1 through 9 without gaps.
        viewIds.put(2131362316, 1);
        viewIds.put(2131362318, 2);
        viewIds.put(2131363644, 3);
        viewIds.put(2131362311, 4);
        viewIds.put(2131363515, 5);
        viewIds.put(2131363516, 6);
        viewIds.put(2131362315, 7);
        viewIds.put(2131363251, 8);
        viewIds.put(2131362317, 9);
    }

    public ActivityVideoSpliceBindingImpl(DataBindingComponent bindingComponent, View view, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, StkRecycleView recyclerView, TextView firstText, TextView secondText,
            VideoView videoView) {
        super(bindingComponent, view, firstImage, secondImage, thirdImage, fourthImage, fifthImage, recyclerView, firstText, secondText, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called once the lock is released and the flag is set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                // A zero flag means no pending bindings; any other value means pending.
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and keeps no value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no field can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag and writes nothing to the views.
            mDirtyFlags = 0L;
        }
    }
}
