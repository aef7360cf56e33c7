/*
 * Binding that hands an edit text and two images to the parent constructor and keeps one dirty
 * flag under synchronized(this). invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reads it, and executeBindings resets it to 0 without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;

public class DialogCreateStyleBindingImpl extends DialogCreateStyleBinding {

    // Maps layout view ids to their binding indices
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; only touched inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // Binding indices run 1 through 4 without gaps.
        viewIds.put(2131363512, 1);
        viewIds.put(2131362045, 2);
        viewIds.put(2131362226, 3);
        viewIds.put(2131362232, 4);
    }

    public DialogCreateStyleBindingImpl(DataBindingComponent bindingComponent, View view, StkEditText editText, ImageView firstImage,
            ImageView secondImage) {
        super(bindingComponent, view, editText, firstImage, secondImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the synchronized block ends.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and value and returns true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so observed fields never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
