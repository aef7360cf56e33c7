// skeleton: generated from its uses
package stark.common.apis.baidu;

public class BaseBdAiApiHelper {
    public static stark.common.apis.baidu.AInfo a(stark.common.apis.baidu.BaseBdAiApiHelper p0) { return null; }
}
