/*
 * Concrete picture item binding whose methods share one long dirty flag guarded by this object's
 * lock. invalidateAll sets it to 1 and asks for a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings tests it. Any variable is reported as accepted and
 * then dropped.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPictureBindingImpl extends ItemPictureBinding  {

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    public ItemPictureBindingImpl(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Static table of five fixed keys mapped to indices 1 to 5, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362262, 1);
        sViewsWithIds.put(2131363487, 2);
        sViewsWithIds.put(2131363486, 3);
        sViewsWithIds.put(2131363488, 4);
        sViewsWithIds.put(2131362263, 5);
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
     * Marks everything dirty with the value 1 before requesting a rebind, so hasPendingBindings
     * already sees true when the rebind is scheduled.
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
