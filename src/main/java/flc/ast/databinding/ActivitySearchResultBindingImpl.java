/*
 * Binding for a layout with an edit field, two images, a StkRecycleView and a text view, each
 * supplied by the caller and forwarded to the base class. Its only state is one dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it, all while holding the lock on this instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {
    /**
     * Default 0 after construction, so hasPendingBindings is false until invalidateAll runs.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Five view ids mapped to slot numbers 1 to 5.
        sparseIntArray.put(2131362280, 1);
        sViewsWithIds.put(2131362048, 2);
        sViewsWithIds.put(2131363500, 3);
        sViewsWithIds.put(2131363246, 4);
        sViewsWithIds.put(2131362279, 5);
    }

    public ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText, ImageView firstImage, ImageView secondImage, StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, editText, firstImage, secondImage, recycleView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock guards only the write; requestRebind is called after it is released.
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
            // No view is changed; resetting the flag is all this does.
            this.mDirtyFlags = 0;
        }
    }
}
