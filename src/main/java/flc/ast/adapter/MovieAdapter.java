/*
 * Multi-provider adapter for StkResBean items, pairing a StkSingleSpanProvider built with 126 and
 * an ItemProvider built with 4.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

import ui.adapter.ItemProvider;

public class MovieAdapter extends StkProviderMultiAdapter<StkResBean> {
    public MovieAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ItemProvider(4));
    }
}
