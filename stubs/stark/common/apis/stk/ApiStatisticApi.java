// skeleton: generated from its uses
package stark.common.apis.stk;

public class ApiStatisticApi {
    public static stark.common.apis.stk.Instance instance() { return null; }
}
