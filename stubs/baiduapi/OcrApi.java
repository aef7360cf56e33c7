/* Stand-in for the stark framework's Baidu text recognition API (online AI service, not rebuilt here). */
package baiduapi;

public class OcrApi {
    public static final OcrApi INSTANCE = new OcrApi();
    public Object apiService = new stark.common.apis.baidu.BdAiOcrService();

    public Object getApiService() {
        return apiService;
    }
}
