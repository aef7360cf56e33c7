// skeleton: generated from its uses
package selector;

public interface NativeAdState {
    void onValueModify(java.lang.String p0);
}
