/*
 * Binding for the layout behind ActivityInputPwdBinding, built from an image and a PasscodeView
 * that the caller supplies. A single dirty flag records whether a rebind is pending: invalidateAll
 * sets it to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings
 * compares it with 0, each inside a lock on this instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.view.PasscodeView;

public class ActivityInputPwdBindingImpl extends ActivityInputPwdBinding {
    /**
     * Holds 0 after construction because the constructor never calls invalidateAll.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Two view ids mapped to slots 1 and 2.
        sparseIntArray.put(2131362248, 1);
        sViewsWithIds.put(2131363175, 2);
    }

    public ActivityInputPwdBindingImpl(DataBindingComponent bindingComponent, View root, ImageView pwdImage, PasscodeView passcodeView) {
        super(bindingComponent, root, pwdImage, passcodeView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock is released before requestRebind, so scheduling never happens while this
            // monitor is held.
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
            // No view is updated here; clearing the flag is the whole effect.
            this.mDirtyFlags = 0;
        }
    }
}
