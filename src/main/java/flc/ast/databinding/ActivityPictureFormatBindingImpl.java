/*
 * Binding for a layout holding an event container, five images and a StkRecycleView, each handed
 * in by the caller and passed to the base class unchanged. The only state is one dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it against 0, always while holding the lock on this instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPictureFormatBindingImpl extends ActivityPictureFormatBinding {
    /**
     * 0 after construction, since the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Seven view ids mapped to slot numbers 1 to 7.
        sparseIntArray.put(2131362260, 1);
        sViewsWithIds.put(2131362233, 2);
        sViewsWithIds.put(2131362234, 3);
        sViewsWithIds.put(2131362261, 4);
        sViewsWithIds.put(2131362051, 5);
        sViewsWithIds.put(2131363239, 6);
        sViewsWithIds.put(2131363461, 7);
    }

    public ActivityPictureFormatBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, StkRecycleView recycleView, ImageView fifthImage) {
        // Forwards the container, the five images and the recycle view in the parameter order the
        // base class declares.
        super(bindingComponent, root, container, firstImage, secondImage, thirdImage, fourthImage, recycleView, fifthImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock covers only the write; requestRebind runs after it is released.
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
            // Updates no views; it just marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }
}
