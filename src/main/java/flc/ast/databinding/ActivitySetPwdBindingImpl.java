/*
 * Binding for the layout behind ActivitySetPwdBinding, built from an edit field and three icons
 * that the caller supplies. One dirty flag drives rebinding: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * non-zero, each holding the lock on this instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ActivitySetPwdBindingImpl extends ActivitySetPwdBinding {
    /**
     * Default 0 after construction, so no rebind is pending until invalidateAll runs.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Four view ids mapped to slot numbers 1 to 4.
        sparseIntArray.put(2131362285, 1);
        sViewsWithIds.put(2131362046, 2);
        sViewsWithIds.put(2131362226, 3);
        sViewsWithIds.put(2131362254, 4);
    }

    public ActivitySetPwdBindingImpl(DataBindingComponent bindingComponent, View root, EditText pwdInput, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
        super(bindingComponent, root, pwdInput, firstIcon, secondIcon, thirdIcon);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the write is locked; requestRebind runs once the lock is released.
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
            // Updates no view; clearing the flag is the whole effect.
            this.mDirtyFlags = 0;
        }
    }
}
