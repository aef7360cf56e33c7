// skeleton: generated from its uses
package stark.common.apis.baidu;

public class BdAiHumanService {
    public io.reactivex.Observable<stark.common.apis.baidu.bean.BdAiHmSegRet> hmBodySeg(java.lang.String p0, okhttp3.FormBody p1) { return null; }
}
