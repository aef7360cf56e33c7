/*
 * Stand-in for the Baidu text recognition service (an online AI service that is not rebuilt
 * here): every request fails as unavailable.
 */
package stark.common.apis.baidu;

import io.reactivex.Observable;
import okhttp3.FormBody;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;

public class BdAiOcrService {
    public Observable<BdAiImgRet<BdAiOcrBankCardRet>> identifyBankCard(String token, FormBody body) {
        return Observable.error(new java.io.IOException("Text recognition is not available"));
    }

    public Observable<BdAiOcrBusinessLicenseRet> identifyBusinessLicense(String token, FormBody body) {
        return Observable.error(new java.io.IOException("Text recognition is not available"));
    }

    public Observable<BdAiOcrIdCardRet> identifyIdCard(String token, FormBody body) {
        return Observable.error(new java.io.IOException("Text recognition is not available"));
    }
}
