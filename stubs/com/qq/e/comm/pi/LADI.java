// skeleton: generated from its uses
package com.qq.e.comm.pi;

public class LADI {
    public boolean isValid() { return false; }
}
