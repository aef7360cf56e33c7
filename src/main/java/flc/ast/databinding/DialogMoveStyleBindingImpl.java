/*
 * Concrete binding for a dialog with one confirm TextView, which it hands to the base class. It
 * binds no variables and updates no views. Its only state is a dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogMoveStyleBindingImpl extends DialogMoveStyleBinding  {

    /**
     * Returns true for any id and ignores the value, so every variable reads as accepted although
     * none is stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    public DialogMoveStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull TextView confirm) {
        super(bindingComponent, root, confirm);
    }
    /**
     * Static table with one fixed key mapped to index 1, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363512, 1);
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
