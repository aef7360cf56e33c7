/*
 * Binding for a layout with an event container, two images, two linear layouts, a recycler view
 * and five text views, all found by the caller and passed to the base class as they are. One dirty
 * flag records whether a rebind is pending: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings returns whether it is non-zero. Each of
 * the three locks on this instance around the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityPriVideoBindingImpl extends ActivityPriVideoBinding {
    /**
     * Keeps its default of 0 until invalidateAll runs, so a new instance reports no pending
     * bindings.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Eleven view ids paired with slot numbers 1 to 11, one per view in the constructor.
        sparseIntArray.put(2131362267, 1);
        sViewsWithIds.put(2131362051, 2);
        sViewsWithIds.put(2131363250, 3);
        sViewsWithIds.put(2131362310, 4);
        sViewsWithIds.put(2131363037, 5);
        sViewsWithIds.put(2131363475, 6);
        sViewsWithIds.put(2131363446, 7);
        sViewsWithIds.put(2131363039, 8);
        sViewsWithIds.put(2131363444, 9);
        sViewsWithIds.put(2131363477, 10);
        sViewsWithIds.put(2131363454, 11);
    }

    public ActivityPriVideoBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView firstImage, ImageView secondImage, LinearLayout firstLayout, LinearLayout secondLayout, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        // The eleven views reach the base class in the same order they arrive.
        super(bindingComponent, root, container, firstImage, secondImage, firstLayout, secondLayout, recyclerView, firstText, secondText, thirdText, fourthText, fifthText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the write is locked; requestRebind runs after the lock is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Writes nothing to the views; the flag reset is its whole effect.
            this.mDirtyFlags = 0;
        }
    }
}
