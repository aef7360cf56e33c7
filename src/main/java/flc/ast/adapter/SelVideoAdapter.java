package flc.ast.adapter;

import app.listener.MultiTypeProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The device's videos; editMode shows the selection marks, MultiTypeProvider kind 4 draws the rows.
 */
public class SelVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    /**
     * Setting this does not notify the list; refresh it afterwards or the marks will not change.
     */
    public boolean editMode;

    public SelVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        // The provider receives this adapter, as in RecordAdapter, but with kind 4.
        addItemProvider(new MultiTypeProvider(this, 4));
    }
}
