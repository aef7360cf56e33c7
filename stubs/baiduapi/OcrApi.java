// skeleton: generated from its uses
package baiduapi;

public class OcrApi {
    public static baiduapi.OcrApi INSTANCE;

    public Object getApiService() { return null; }
}
