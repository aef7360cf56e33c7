/*
 * Binding for a layout with an event container, an image, two linear layouts, a recycler view and
 * five text views, all passed in by the caller and forwarded unchanged to the base class. One
 * dirty flag drives rebinding: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * resets it, and hasPendingBindings reports whether it is non-zero. Every access to the flag locks
 * on this instance.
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

public class ActivityLocalPlayBindingImpl extends ActivityLocalPlayBinding {
    /**
     * Left at its default 0 by the constructor, so no rebind is pending until invalidateAll is
     * called.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ten view ids paired with slot numbers 1 to 10, one per view field of the binding.
        sparseIntArray.put(2131362250, 1);
        sViewsWithIds.put(2131362051, 2);
        sViewsWithIds.put(2131363250, 3);
        sViewsWithIds.put(2131363037, 4);
        sViewsWithIds.put(2131363475, 5);
        sViewsWithIds.put(2131363446, 6);
        sViewsWithIds.put(2131363039, 7);
        sViewsWithIds.put(2131363444, 8);
        sViewsWithIds.put(2131363477, 9);
        sViewsWithIds.put(2131363454, 10);
    }

    public ActivityLocalPlayBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView image, LinearLayout firstLayout, LinearLayout secondLayout, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        // Passes all ten views straight through in the same order the base class expects.
        super(bindingComponent, root, container, image, firstLayout, secondLayout, recyclerView, firstText, secondText, thirdText, fourthText, fifthText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock; requestRebind is called only after the lock is released.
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
        // Ignores the arguments and reports false, so no field change causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Does not touch any view; resetting the flag is the only work done.
            this.mDirtyFlags = 0;
        }
    }
}
