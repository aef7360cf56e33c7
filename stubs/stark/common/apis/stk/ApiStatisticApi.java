/* Stand-in for the stark framework's API statistics (not rebuilt here). */
package stark.common.apis.stk;

public class ApiStatisticApi {
    private static final Instance INSTANCE = new Instance();

    public static Instance instance() {
        return INSTANCE;
    }
}
