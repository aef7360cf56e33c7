/* Stand-in for blankj's LogUtils configuration under a short name: hands on to utilcodex's. */
package com.blankj.utilcode.util;

public final class CInfo {
    /** Whether logging is on. */
    public boolean y() {
        return LogUtils.getConfig().isLogSwitch();
    }
}
