// skeleton: generated from its uses
package com.stark.more;

public class MoreItemAdapter {
    public com.stark.more.Item getItem(int p0) { return null; }
}
