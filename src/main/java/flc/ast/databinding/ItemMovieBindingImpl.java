/*
 * Concrete movie item binding over a base with no view fields. setVariable accepts any id without
 * storing anything, and onFieldChange reports no change. The dirty flag is set by invalidateAll
 * and cleared by executeBindings, with both writes made under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMovieBindingImpl extends ItemMovieBinding  {

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    public ItemMovieBindingImpl(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Two fixed keys mapped to indices 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362251, 1);
        sViewsWithIds.put(2131363478, 2);
    }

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

    /**
     * After this call hasPendingBindings returns true until executeBindings runs and resets the
     * flag to 0.
     */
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
