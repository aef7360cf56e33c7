/*
 * Stand-in for the stark "more" module's DefAboutItemAdapter (the maker's framework is not served;
 * its about screen is another module): the list of that screen's rows.
 */
package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public int getRealDataCount() {
        return getValidData().size();
    }
}
