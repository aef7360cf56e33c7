/*
 * Multi-provider adapter for String items whose MultiTypeProvider receives this adapter and 5, so
 * the provider can reach selectedPos, which starts at 0.
 */
package flc.ast.adapter;

import app.listener.MultiTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SpliceAdapter extends StkProviderMultiAdapter<String> {
    public int selectedPos = 0;
    public SpliceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(62));
        addItemProvider(new MultiTypeProvider(this, 5));
    }
}
