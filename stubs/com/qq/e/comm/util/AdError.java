/* Plain stand-in for the Tencent GDT ad SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.qq.e.comm.util;

public class AdError {
    public AdError() { }
    public AdError(int p0, java.lang.String p1) { }

    /**
     * Gives null and ignores the constructor's values. GDT's AdError returns the code it was built
     * with.
     */
    public Object getErrorCode() { return null; }
    public Object getErrorMsg() { return null; }
}
