/*
 * Concrete row binding that forwards the row layout and text view to the base class and keeps no
 * variables. The dirty flag is its only state. invalidateAll sets it to 1 and requests a rebind,
 * executeBindings sets it to 0 without touching the text, and hasPendingBindings reports whether
 * it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemRvFormatStyleBindingImpl extends ItemRvFormatStyleBinding  {

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    public ItemRvFormatStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull RelativeLayout rootLayout, @NonNull TextView formatText) {
        super(bindingComponent, root, rootLayout, formatText);
    }
    /**
     * One fixed key mapped to index 1, built once at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363482, 1);
    }

    /**
     * Nonzero means a rebind is pending, and only 1 and 0 are written here. Every read and write
     * in this class holds this object's lock.
     */
    public long mDirtyFlags;
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
