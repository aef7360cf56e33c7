// skeleton: generated from its uses
package baiduapi;

public class HumanApi {
    public static baiduapi.HumanApi INSTANCE;

    public Object getApiService() { return null; }
}
