// skeleton: generated from its uses
package stark.common.apis.baidu;

public class BdAiImgService {
    public io.reactivex.Observable<stark.common.apis.baidu.bean.BdAiImgRet<java.util.List<stark.common.apis.baidu.bean.BdAiIcrDataRet>>> identifyAnimal(java.lang.String p0, okhttp3.FormBody p1) { return null; }
    public io.reactivex.Observable<stark.common.apis.baidu.bean.BdAiImgRet<java.util.List<stark.common.apis.baidu.bean.BdAiCarIcrDataRet>>> identifyCar(java.lang.String p0, okhttp3.FormBody p1) { return null; }
    public io.reactivex.Observable<stark.common.apis.baidu.bean.BdAiImgRet<java.util.List<stark.common.apis.baidu.bean.BdAiIcrDataRet>>> identifyPlant(java.lang.String p0, okhttp3.FormBody p1) { return null; }
}
