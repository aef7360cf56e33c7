/*
 * Binding that hands four images, a list view, two texts and a video view to the parent
 * constructor. invalidateAll, hasPendingBindings and executeBindings share one dirty flag guarded
 * by synchronized(this): the first sets it to 0x1 and requests a rebind, the second reports
 * whether it is nonzero, and the third resets it to 0 without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoFilterBindingImpl extends ActivityVideoFilterBinding {

    // Maps layout view ids to their binding indices
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * 0x1 while a rebind is pending, 0 after executeBindings runs.
     */
    public long mDirtyFlags;

    static {
        // Binding indices run 1 through 8 without gaps.
        viewIds.put(2131362301, 1);
        viewIds.put(2131362303, 2);
        viewIds.put(2131363644, 3);
        viewIds.put(2131362311, 4);
        viewIds.put(2131363515, 5);
        viewIds.put(2131363516, 6);
        viewIds.put(2131363249, 7);
        viewIds.put(2131362302, 8);
    }

    public ActivityVideoFilterBindingImpl(DataBindingComponent bindingComponent, View view, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, ImageView fourthImage, StkRecycleView recyclerView, TextView firstText, TextView secondText, VideoView videoView) {
        super(bindingComponent, view, firstImage, secondImage, thirdImage, fourthImage, recyclerView, firstText, secondText, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested only after the flag is set and the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so fields never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only effect, so afterwards hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }
}
