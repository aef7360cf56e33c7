/*
 * Multi-provider adapter for plain String items, pairing a StkSingleSpanProvider built with 126
 * and an ItemProvider built with 7.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import ui.adapter.ItemProvider;

public class SearchRecordAdapter extends StkProviderMultiAdapter<String> {
    public SearchRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ItemProvider(7));
    }
}
