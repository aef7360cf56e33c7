/* Stand-in for the stark framework's AI token helper (online AI service, not rebuilt here). */
package stark.common.other.baidu.ai;

public class TokenHelper {
    public Storage storage = new Storage();
}
