// skeleton: generated from its uses
package stark.common.apis;

public class SpeechApi {
    public void getKeyInfo(androidx.lifecycle.LifecycleOwner p0, Object p1, boolean p2, Object p3) {}
    public boolean isReqLimitReached(int p0) { return false; }
}
