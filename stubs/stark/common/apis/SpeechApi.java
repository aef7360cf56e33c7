/*
 * Stand-in for the stark framework's speech recognition API (an online AI service whose key server
 * is not rebuilt here): no key can be had.
 */
package stark.common.apis;

import stark.common.basic.retrofit.IReqRetCallback;

public class SpeechApi extends BaseApiWithKey {
    /** The key server is not reachable, so the callback hears that no key was found. */
    @SuppressWarnings("unchecked")
    public void getKeyInfo(androidx.lifecycle.LifecycleOwner owner, Object type, boolean refresh, Object callback) {
        if (callback instanceof IReqRetCallback) {
            ((IReqRetCallback) callback).onResult(false, "No key service", null);
        }
    }

    /** Baidu's error codes 17 (daily limit) and 18 (rate limit). */
    public boolean isReqLimitReached(int errorCode) {
        return errorCode == 17 || errorCode == 18;
    }
}
