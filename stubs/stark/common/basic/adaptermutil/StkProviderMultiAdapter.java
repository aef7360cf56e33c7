/*
 * Stand-in for the stark framework's StkProviderMultiAdapter (the maker's framework is not served):
 * a BaseRecyclerViewAdapterHelper multi-provider adapter whose rows all belong to the one content
 * provider added to it; a StkSingleSpanProvider beside it only reserves a row type for slots that
 * hold no data.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int mContentType;

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (!(provider instanceof StkSingleSpanProvider)) {
            mContentType = provider.getItemViewType();
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mContentType;
    }

    /** The data rows of the list. */
    public List<T> getValidData() {
        return getData();
    }
}
