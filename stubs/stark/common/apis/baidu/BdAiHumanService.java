/*
 * Stand-in for the Baidu body analysis service (an online AI service that is not rebuilt here):
 * every request fails as unavailable.
 */
package stark.common.apis.baidu;

import io.reactivex.Observable;
import okhttp3.FormBody;
import stark.common.apis.baidu.bean.BdAiHmSegRet;

public class BdAiHumanService {
    public Observable<BdAiHmSegRet> hmBodySeg(String token, FormBody body) {
        return Observable.error(new java.io.IOException("Body segmentation is not available"));
    }
}
