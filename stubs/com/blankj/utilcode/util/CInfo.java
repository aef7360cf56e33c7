// skeleton: generated from its uses
package com.blankj.utilcode.util;

public class CInfo {
    public void y() {}
}
