/*
 * Binding that passes four images, a relative layout, a list view, two texts and a video view
 * straight to the parent constructor. It tracks one dirty flag under the object's lock:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings
 * only clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoBgBindingImpl extends ActivityVideoBgBinding {

    // Maps layout view ids to their binding indices
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Holds 0x1 while a rebind is pending and 0 otherwise; it is only read or written inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // Binding indices run 1 through 9 without gaps.
        viewIds.put(2131362294, 1);
        viewIds.put(2131362296, 2);
        viewIds.put(2131363219, 3);
        viewIds.put(2131363644, 4);
        viewIds.put(2131362311, 5);
        viewIds.put(2131363515, 6);
        viewIds.put(2131363516, 7);
        viewIds.put(2131363248, 8);
        viewIds.put(2131362295, 9);
    }

    public ActivityVideoBgBindingImpl(DataBindingComponent bindingComponent, View view, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, ImageView fourthImage, RelativeLayout layout, StkRecycleView recyclerView, TextView firstText,
            TextView secondText, VideoView videoView) {
        super(bindingComponent, view, firstImage, secondImage, thirdImage, fourthImage, layout, recyclerView, firstText, secondText, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so hasPendingBindings already returns true by the time
        // the rebind is requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true for every variableId and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Never reports a change, so no field change marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
