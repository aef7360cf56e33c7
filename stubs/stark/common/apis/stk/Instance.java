/* Stand-in for the stark framework's API statistics (not rebuilt here): calls are counted, not sent. */
package stark.common.apis.stk;

public class Instance {
    public int calls;
    public int failures;

    public void apiCall(Object owner, Object type, boolean success, int cost, Object callback) {
        calls++;
        if (!success) {
            failures++;
        }
    }
}
