/*
 * Multi-provider adapter for FileBean items whose MultiTypeProvider receives this adapter and 1,
 * so the provider can reach the public editMode flag.
 */
package flc.ast.adapter;

import app.listener.MultiTypeProvider;

import flc.ast.bean.FileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FileAdapter extends StkProviderMultiAdapter<FileBean> {
    /**
     * Starts false by Java default until a caller sets it.
     */
    public boolean editMode;
    public FileAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiTypeProvider(this, 1));
    }
}
