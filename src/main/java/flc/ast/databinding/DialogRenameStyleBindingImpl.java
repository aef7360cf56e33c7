/*
 * Concrete binding for the rename dialog that passes the edit box and both icons to the base class
 * and binds no variables. One dirty flag links the methods. invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings resets it to 0 without touching any view.
 * hasPendingBindings is true only between those two calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;

public class DialogRenameStyleBindingImpl extends DialogRenameStyleBinding  {

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    public DialogRenameStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull StkEditText nameEdit, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
        super(bindingComponent, root, nameEdit, leftIcon, rightIcon);
    }
    /**
     * Maps four fixed keys to indices 1 through 4 in the order they are put. It is built once at
     * class load.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363512, 1);
        sViewsWithIds.put(2131362045, 2);
        sViewsWithIds.put(2131362226, 3);
        sViewsWithIds.put(2131362232, 4);
    }

    public long mDirtyFlags;
    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use when they
     * write it, so a thread sees the latest locked write.
     */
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
