/*
 * Binding for a layout with two edit fields and three images, all handed in by the caller and
 * passed unchanged to the base class. A single dirty flag tracks rebinding: invalidateAll sets it
 * to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is non-zero, each inside a lock on this instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ActivitySetAnswerBindingImpl extends ActivitySetAnswerBinding {
    /**
     * Stays at its default 0 until invalidateAll is called, since the constructor does not set it.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Five view ids paired with slot numbers 1 to 5.
        sparseIntArray.put(2131362284, 1);
        sViewsWithIds.put(2131362047, 2);
        sViewsWithIds.put(2131362044, 3);
        sViewsWithIds.put(2131362226, 4);
        sViewsWithIds.put(2131362232, 5);
    }

    public ActivitySetAnswerBindingImpl(DataBindingComponent bindingComponent, View root, EditText firstEdit, EditText secondEdit, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        super(bindingComponent, root, firstEdit, secondEdit, firstImage, secondImage, thirdImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock; the rebind request is made after leaving it.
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
            // Writes nothing to the views; it only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }
}
