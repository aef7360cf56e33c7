// skeleton: generated from its uses
package ad.callback;

public class BannerAdLoader {
    public ad.callback.Adapter adapter;

}
