/* Stand-in for the stark framework's Baidu API helper (online AI service, not rebuilt here): holds its token store. */
package stark.common.apis.baidu;

public class BaseBdAiApiHelper {
    private final AInfo tokens = new AInfo();

    public static AInfo a(BaseBdAiApiHelper helper) {
        return helper.tokens;
    }
}
