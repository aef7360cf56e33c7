// skeleton: generated from its uses
package i3;

public interface a_2 {
    void onResult(boolean p0, java.lang.String p1, Object p2);
}
