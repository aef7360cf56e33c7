/*
 * Multi-provider adapter for MyCutBean items, built from a StkSingleSpanProvider and an
 * ItemProvider made with 1; other adapters pass other numbers to ItemProvider.
 */
package flc.ast.adapter;

import flc.ast.bean.MyCutBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import ui.adapter.ItemProvider;

public class CutAdapter extends StkProviderMultiAdapter<MyCutBean> {
    public CutAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new ItemProvider(1));
    }
}
