/*
 * Stand-in for the Baidu image recognition service (an online AI service that is not rebuilt
 * here): every request fails as unavailable.
 */
package stark.common.apis.baidu;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.FormBody;
import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;

public class BdAiImgService {
    public Observable<BdAiImgRet<List<BdAiIcrDataRet>>> identifyAnimal(String token, FormBody body) {
        return Observable.error(new java.io.IOException("Image recognition is not available"));
    }

    public Observable<BdAiImgRet<List<BdAiCarIcrDataRet>>> identifyCar(String token, FormBody body) {
        return Observable.error(new java.io.IOException("Image recognition is not available"));
    }

    public Observable<BdAiImgRet<List<BdAiIcrDataRet>>> identifyPlant(String token, FormBody body) {
        return Observable.error(new java.io.IOException("Image recognition is not available"));
    }
}
