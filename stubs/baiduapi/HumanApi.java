/* Stand-in for the stark framework's Baidu body analysis API (online AI service, not rebuilt here). */
package baiduapi;

public class HumanApi {
    public static final HumanApi INSTANCE = new HumanApi();
    public Object apiService = new stark.common.apis.baidu.BdAiHumanService();

    public Object getApiService() {
        return apiService;
    }
}
