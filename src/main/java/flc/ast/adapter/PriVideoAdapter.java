/*
 * Multi-provider adapter for FileBean items whose MultiTypeProvider receives this adapter and 2,
 * so the provider can reach the editMode flag, which starts false.
 */
package flc.ast.adapter;

import app.listener.MultiTypeProvider;

import flc.ast.bean.FileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PriVideoAdapter extends StkProviderMultiAdapter<FileBean> {
    public boolean editMode = false;
    public PriVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiTypeProvider(this, 2));
    }
}
