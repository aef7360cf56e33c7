/*
 * Multi-provider adapter for PdfBean items, pairing a StkSingleSpanProvider built with 126 and an
 * ItemProvider built with 5.
 */
package flc.ast.adapter;

import flc.ast.bean.PdfBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import ui.adapter.ItemProvider;

public class PdfAdapter extends StkProviderMultiAdapter<PdfBean> {
    public PdfAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ItemProvider(5));
    }
}
