/*
 * Stand-in for the stark framework's StkSingleSpanProvider (the maker's framework is not served):
 * the row type of an empty slot of the given height in dp, such as an ad slot; no data row uses it.
 */
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {

    private static final int SLOT_TYPE = -100;

    private final int mHeightDp;

    public StkSingleSpanProvider(int heightDp) {
        mHeightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return SLOT_TYPE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout slot = new FrameLayout(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        slot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (mHeightDp * density)));
        return new BaseViewHolder(slot);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
    }
}
