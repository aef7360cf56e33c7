// skeleton: generated from its uses
package com.blankj.utilcode.util;

public class l_2 {
    public static Object d(stark.common.other.bean.baidu.BdAiTokenRet p0) { return null; }
}
