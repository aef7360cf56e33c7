// skeleton: generated from its uses
package bidding;

public class BiddingAd {
    public bidding.AdInfo ad;

    public Object getCpm() { return null; }
}
