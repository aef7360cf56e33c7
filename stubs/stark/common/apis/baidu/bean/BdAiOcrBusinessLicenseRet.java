/* Stand-in for the stark framework's BdAiOcrBusinessLicenseRet answer bean (its online AI service is not rebuilt here). */
package stark.common.apis.baidu.bean;

public class BdAiOcrBusinessLicenseRet {
}
