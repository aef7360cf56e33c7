// skeleton: generated from its uses
package com.stark.ve.filter;

public class FilterOperationFragment {
    public filter.FilterItem mSelFilterItem;

    public static void handleClick(com.stark.ve.filter.FilterOperationFragment p0, android.view.View p1) {}
}
