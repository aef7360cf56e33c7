// skeleton: generated from its uses
package com.stark.more;

public class Item {
    public void action(com.stark.more.MoreInfoActivity p0) {}
}
