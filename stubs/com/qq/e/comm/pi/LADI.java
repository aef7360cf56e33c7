/* Plain stand-in for the Tencent GDT ad SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.qq.e.comm.pi;

public class LADI {
    public boolean isValid() { return false; }
}
