// skeleton: generated from its uses
package stark.common.apis.stk;

public class Instance {
    public void apiCall(Object p0, Object p1, boolean p2, int p3, Object p4) {}
}
