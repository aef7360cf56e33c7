// skeleton: generated from its uses
package stark.common.apis;

public class c {
    public void onResult(boolean p0, java.lang.String p1, Object p2) {}
}
