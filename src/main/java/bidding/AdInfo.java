// skeleton: generated from its uses
package bidding;

public class AdInfo {
    public void sendWinNotification(int p0) {}
}
