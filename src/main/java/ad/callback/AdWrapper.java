// skeleton: generated from its uses
package ad.callback;

public class AdWrapper {
    public void notifyOnClickAd() {}
    public void notifyOnShowAd() {}
}
