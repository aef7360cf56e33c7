/*
 * Concrete item binding that declares no views of its own and binds no variables. Its dirty flag
 * goes to 1 in invalidateAll, which then requests a rebind, and back to 0 in executeBindings.
 * hasPendingBindings answers by testing that flag for nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFileBindingImpl extends ItemFileBinding  {

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /**
     * localFieldCount passes through unchanged, so the caller decides how many observable fields
     * the base class tracks.
     */
    public ItemFileBindingImpl(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Three fixed keys mapped to indices 1, 2 and 3 at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362240, 1);
        sViewsWithIds.put(2131363459, 2);
        sViewsWithIds.put(2131362241, 3);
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
     * Only clears the flag. No view is written, so a rebind leaves the layout as it was.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
