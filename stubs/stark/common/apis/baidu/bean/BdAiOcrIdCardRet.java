/* Stand-in for the stark framework's BdAiOcrIdCardRet answer bean (its online AI service is not rebuilt here). */
package stark.common.apis.baidu.bean;

public class BdAiOcrIdCardRet {
}
