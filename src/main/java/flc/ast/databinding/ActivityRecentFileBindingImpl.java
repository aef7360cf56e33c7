/*
 * Binding for a layout of six images, a linear layout, a recycler view and two text views, all
 * supplied by the caller and forwarded unchanged. A single dirty flag tracks pending work:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it, and
 * hasPendingBindings checks it against 0. The flag is read and written only while holding the lock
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

public class ActivityRecentFileBindingImpl extends ActivityRecentFileBinding {
    /**
     * Starts at the default 0 because the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Eleven view ids mapped to slot numbers 1 to 11.
        sparseIntArray.put(2131362269, 1);
        sViewsWithIds.put(2131362239, 2);
        sViewsWithIds.put(2131362231, 3);
        sViewsWithIds.put(2131362223, 4);
        sViewsWithIds.put(2131362293, 5);
        sViewsWithIds.put(2131362258, 6);
        sViewsWithIds.put(2131363239, 7);
        sViewsWithIds.put(2131362242, 8);
        sViewsWithIds.put(2131363039, 9);
        sViewsWithIds.put(2131363439, 10);
        sViewsWithIds.put(2131363454, 11);
    }

    public ActivityRecentFileBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage, LinearLayout layout, RecyclerView recyclerView, TextView firstText, TextView secondText) {
        // Passes the ten views through in the order the base class declares them.
        super(bindingComponent, root, firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage, layout, recyclerView, firstText, secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock is released before requestRebind, so scheduling never happens while this
            // monitor is held.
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
        // Returns false for every change, so field updates never trigger a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view property is set.
            this.mDirtyFlags = 0;
        }
    }
}
