/*
 * Concrete pdf item binding that keeps no variables and writes no views. invalidateAll raises the
 * dirty flag to 1 and requests a rebind. executeBindings lowers it to 0, and hasPendingBindings is
 * true only while it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPdfBindingImpl extends ItemPdfBinding  {

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    public ItemPdfBindingImpl(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Five fixed keys mapped in put order to indices 1 through 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362256, 1);
        sViewsWithIds.put(2131363484, 2);
        sViewsWithIds.put(2131363483, 3);
        sViewsWithIds.put(2131363485, 4);
        sViewsWithIds.put(2131362257, 5);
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

    /**
     * Returns false for every local field id, so observed changes never mark this binding dirty.
     */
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
