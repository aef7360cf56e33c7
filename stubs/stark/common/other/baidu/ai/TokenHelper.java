// skeleton: generated from its uses
package stark.common.other.baidu.ai;

public class TokenHelper {
    public stark.common.other.baidu.ai.Storage storage;

}
