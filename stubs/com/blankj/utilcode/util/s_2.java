/* Plain stand-in for a class under a short name beside blankj's utilities (renamed outside code, not served): only the members the project's code names. */
package com.blankj.utilcode.util;

public class s_2 {
}
