// skeleton: generated from its uses
package stark.common.apis;

public class i_2 {
    public void onResult(boolean p0, java.lang.String p1, Object p2) {}
}
