/*
 * Binding that passes a cut view, four images, a recycler view, two texts and a video view
 * unchanged to the parent constructor. A single long dirty flag guarded by synchronized(this)
 * links three methods: invalidateAll sets it to 0x1 and requests a rebind, hasPendingBindings
 * reports it, and executeBindings resets it to 0 without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.CutView;

public class ActivityVideoTailorBindingImpl extends ActivityVideoTailorBinding {

    // Maps layout view ids to their binding indices
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * 0x1 marks a pending rebind and 0 marks none.
     */
    public long mDirtyFlags;

    static {
        // Binding indices run 1 through 9 without gaps.
        viewIds.put(2131362319, 1);
        viewIds.put(2131362321, 2);
        viewIds.put(2131363644, 3);
        viewIds.put(2131361991, 4);
        viewIds.put(2131362311, 5);
        viewIds.put(2131363515, 6);
        viewIds.put(2131363516, 7);
        viewIds.put(2131363252, 8);
        viewIds.put(2131362320, 9);
    }

    public ActivityVideoTailorBindingImpl(DataBindingComponent bindingComponent, View view, CutView cutView, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage, RecyclerView recyclerView, TextView firstText, TextView secondText,
            VideoView videoView) {
        super(bindingComponent, view, cutView, firstImage, secondImage, thirdImage, fourthImage, recyclerView, firstText, secondText, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Issued outside the lock, after the flag already reads as pending.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                // Any nonzero flag counts as pending.
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The reset is the only effect, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0L;
        }
    }
}
