// skeleton: generated from its uses
package com.blankj.utilcode.util;

public class JInfo {
    public Object f;

}
