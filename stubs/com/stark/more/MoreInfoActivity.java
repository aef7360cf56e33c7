// skeleton: generated from its uses
package com.stark.more;

public class MoreInfoActivity {
}
