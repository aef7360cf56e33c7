// skeleton: generated from its uses
package com.stark.ve.filter;

public class FilterAdapter {
    public int selPosition;

    public void notifyDataSetChanged() {}
}
