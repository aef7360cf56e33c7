/*
 * Reports whether the wrapped native ad can be shown, for callers that run this check as a
 * Callable.
 */
package ad.callback;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class AdReadyChecker implements Callable {
    public final NativeAdWrapper ad;

    public AdReadyChecker(NativeAdWrapper ad) {
        this.ad = ad;
    }

    @Override
    public final Object call() {
        LADI ladi = this.ad.ladi;
        // A null LADI counts as not ready, so isValid is asked only once an ad object exists.
        return ladi != null && ladi.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
