package flc.ast.adapter;

import app.listener.MultiTypeProvider;

import flc.ast.bean.FileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The saved works; isEdit shows the selection marks, MultiTypeProvider kind 3 draws the rows.
 */
public class RecordAdapter extends StkProviderMultiAdapter<FileBean> {
    /**
     * Assigning this redraws nothing by itself; refresh the list afterwards so the selection marks
     * appear or disappear.
     */
    public boolean isEdit;

    public RecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiTypeProvider(this, 3));
    }
}
