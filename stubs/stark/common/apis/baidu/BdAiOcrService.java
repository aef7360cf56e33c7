// skeleton: generated from its uses
package stark.common.apis.baidu;

public class BdAiOcrService {
    public io.reactivex.Observable<stark.common.apis.baidu.bean.BdAiImgRet<stark.common.apis.baidu.bean.BdAiOcrBankCardRet>> identifyBankCard(java.lang.String p0, okhttp3.FormBody p1) { return null; }
    public io.reactivex.Observable<stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet> identifyBusinessLicense(java.lang.String p0, okhttp3.FormBody p1) { return null; }
    public io.reactivex.Observable<stark.common.apis.baidu.bean.BdAiOcrIdCardRet> identifyIdCard(java.lang.String p0, okhttp3.FormBody p1) { return null; }
}
