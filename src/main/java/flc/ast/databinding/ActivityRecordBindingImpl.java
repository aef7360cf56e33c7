/*
 * Binding for a layout with an event container, three images, a linear layout, a recycler view and
 * two text views, all passed in by the caller and handed to the base class as they are. One dirty
 * flag holds the rebind state: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * sets it back to 0, and hasPendingBindings reports whether it is non-zero, each under a lock on
 * this instance.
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

public class ActivityRecordBindingImpl extends ActivityRecordBinding {
    /**
     * Left at 0 by the constructor, so nothing is pending until invalidateAll is called.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Nine view ids paired with slot numbers 1 to 9.
        sparseIntArray.put(2131362270, 1);
        sViewsWithIds.put(2131362239, 2);
        sViewsWithIds.put(2131362231, 3);
        sViewsWithIds.put(2131362051, 4);
        sViewsWithIds.put(2131363245, 5);
        sViewsWithIds.put(2131362273, 6);
        sViewsWithIds.put(2131363039, 7);
        sViewsWithIds.put(2131363439, 8);
        sViewsWithIds.put(2131363454, 9);
    }

    public ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView firstImage, ImageView secondImage, ImageView thirdImage, LinearLayout layout, RecyclerView recyclerView, TextView firstText, TextView secondText) {
        // Forwards the container first, then the images, layout, recycler view and texts, matching
        // the base constructor.
        super(bindingComponent, root, container, firstImage, secondImage, thirdImage, layout, recyclerView, firstText, secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Write is locked; requestRebind follows once the lock is released.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Does not update any view; it only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }
}
