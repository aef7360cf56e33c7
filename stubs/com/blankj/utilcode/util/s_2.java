// skeleton: generated from its uses
package com.blankj.utilcode.util;

public class s_2 {
}
