// skeleton: generated from its uses
package com.blankj.utilcode.util;

public interface W_2 {
}
