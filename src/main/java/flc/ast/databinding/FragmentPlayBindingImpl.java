/*
 * Concrete binding for the play screen. Its constructor forwards eleven arguments to the base
 * class in the same order: the component, the root, two containers, two image views, a refresh
 * layout, a list and three text views. No variable is stored and no view is updated. The dirty
 * flag, set by invalidateAll and cleared by executeBindings, is the only state hasPendingBindings
 * reads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentPlayBindingImpl extends FragmentPlayBinding  {

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /**
     * The argument order must match the base constructor's order. Two ImageView and three TextView
     * parameters share types, so swapping two of them would still compile but wire the wrong view.
     */
    public FragmentPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull StkEvent1Container eventContainer, @NonNull StkEvent5Container playListContainer, @NonNull ImageView ivTop, @NonNull ImageView ivBottom, @NonNull SmartRefreshLayout sRefreshLayout, @NonNull StkRecycleView rvPlay, @NonNull TextView tvPlayName, @NonNull TextView tvPlayTime, @NonNull TextView tvProVideo) {
        super(bindingComponent, root, eventContainer, playListContainer, ivTop, ivBottom, sRefreshLayout, rvPlay, tvPlayName, tvPlayTime, tvProVideo);
    }
    /**
     * Nine fixed keys mapped to indices 1 through 9, one per put, built when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362051, 1);
        sViewsWithIds.put(2131362249, 2);
        sViewsWithIds.put(2131362268, 3);
        sViewsWithIds.put(2131363470, 4);
        sViewsWithIds.put(2131363445, 5);
        sViewsWithIds.put(2131363473, 6);
        sViewsWithIds.put(2131363206, 7);
        sViewsWithIds.put(2131363244, 8);
        sViewsWithIds.put(2131362052, 9);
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
     * Sets the flag to 1 inside the lock, then calls requestRebind after the lock is released.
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
