/*
 * Multi-provider adapter for MyVideoFilterBean items, pairing a StkSingleSpanProvider built with
 * 76 and an ItemProvider built with 10.
 */
package flc.ast.adapter;

import flc.ast.bean.MyVideoFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import ui.adapter.ItemProvider;

public class VideoFilterAdapter extends StkProviderMultiAdapter<MyVideoFilterBean> {
    public VideoFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new ItemProvider(10));
    }
}
