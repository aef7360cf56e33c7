package flc.ast.adapter;

import stark.common.bean.StkResBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import ui.adapter.ItemProvider;

/**
 * StkResBean list; ItemProvider gets 8, which draws the thumbnail, name and description.
 */
public class TabAdapter extends StkProviderMultiAdapter<StkResBean> {
    public TabAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        // The same 126 span provider as the other adapters; only the item kind, 8, differs.
        addItemProvider(new ItemProvider(8));
    }
}
