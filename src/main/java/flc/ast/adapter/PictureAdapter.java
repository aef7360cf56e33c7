/*
 * Multi-provider adapter for SelectMediaEntity items, pairing a StkSingleSpanProvider built with
 * 126 and an ItemProvider built with 6.
 */
package flc.ast.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import ui.adapter.ItemProvider;

public class PictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public PictureAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ItemProvider(6));
    }
}
