/* Stand-in for the stark framework's Baidu image recognition API (online AI service, not rebuilt here). */
package baiduapi;

public class ImageRecogApi {
    public static final ImageRecogApi INSTANCE = new ImageRecogApi();
    public Object apiService = new stark.common.apis.baidu.BdAiImgService();

    public Object getApiService() {
        return apiService;
    }
}
