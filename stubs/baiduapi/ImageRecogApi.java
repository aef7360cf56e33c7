// skeleton: generated from its uses
package baiduapi;

public class ImageRecogApi {
    public static baiduapi.ImageRecogApi INSTANCE;

    public Object getApiService() { return null; }
}
