// skeleton: generated from its uses
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
}
