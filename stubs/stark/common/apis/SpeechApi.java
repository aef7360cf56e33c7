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

    /** The speech helper, which keeps the key and secret requests are signed with. */
    public static final class Helper {
        public String apiKey;
        public String secretKey;

        public void setKeySecret(String apiKey, String secretKey) {
            this.apiKey = apiKey;
            this.secretKey = secretKey;
        }
    }

    private final Helper helper = new Helper();

    public static Helper b(SpeechApi api) {
        return api.helper;
    }

    /** Recognises the speech in the file; the service is not reachable, so the callback hears it failed. */
    @SuppressWarnings("unchecked")
    public static void c(SpeechApi api, androidx.lifecycle.LifecycleOwner owner, String path, int rate, String format, IReqRetCallback callback) {
        if (callback != null) {
            callback.onResult(false, "No speech service", null);
        }
    }
}
