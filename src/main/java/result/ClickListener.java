// skeleton: generated from its uses
package result;

public interface ClickListener {
    void onResult(boolean p0, java.lang.String p1, Object p2);
}
