package flc.ast.adapter;

import flc.ast.bean.ColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import ui.adapter.ItemProvider;

/**
 * ColorBean list; ItemProvider gets 0, which draws each colour's plain or selected picture.
 */
public class ColorAdapter extends StkProviderMultiAdapter<ColorBean> {
    public ColorAdapter() {
        // The same 126 span provider as the other adapters here; only the ItemProvider kind
        // differs.
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ItemProvider(0));
    }
}
