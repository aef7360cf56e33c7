// skeleton: generated from its uses
package com.qq.e.comm.util;

public class AdError {
    public AdError() { }
    public AdError(int p0, java.lang.String p1) { }

    public Object getErrorCode() { return null; }
    public Object getErrorMsg() { return null; }
}
