/* Stand-in for blankj's permission rationale answer under its minified name: whether to ask again. */
package com.blankj.utilcode.util;

public interface r_2 {
    void q(boolean shouldRequest);
}
