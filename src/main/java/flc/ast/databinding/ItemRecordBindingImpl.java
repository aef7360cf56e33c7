/*
 * Concrete record item binding that binds no variables and sets no view properties. A single dirty
 * flag records whether a rebind is pending. invalidateAll sets the flag, executeBindings clears
 * it, and hasPendingBindings reads it, with each of them locking this object.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecordBindingImpl extends ItemRecordBinding  {

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    public ItemRecordBindingImpl(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Five fixed keys mapped to indices 1 through 5, one per put.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362271, 1);
        sViewsWithIds.put(2131363493, 2);
        sViewsWithIds.put(2131362272, 3);
        sViewsWithIds.put(2131363494, 4);
        sViewsWithIds.put(2131363495, 5);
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

    /**
     * Resets the flag to 0 under the lock. After this, hasPendingBindings returns false until the
     * next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
