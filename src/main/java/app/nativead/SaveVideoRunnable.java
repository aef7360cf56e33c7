/*
 * Turns splash ad listener events into SparseArray messages and hands them to callbacks. Load and
 * no-ad events go to the holder's own callback. Zoom-out, dismiss, exposure and click events go to
 * the callback on the holder's info. The only state shared between methods is host.info, which
 * onADLoaded creates, so those display events are dropped while it is still null.
 */
package app.nativead;

import android.util.SparseArray;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.util.AdError;

/**
 * Forwards splash ad events to the holder's callbacks as keyed SparseArray messages.
 */
public final class SaveVideoRunnable implements SplashADZoomOutListener {
    /**
     * The holder whose callback and info every event reads; onADLoaded is the only method here
     * that writes its info field.
     */
    public final SplashAdHolder host;

    public SaveVideoRunnable(SplashAdHolder host) {
        this.host = host;
    }

    @Override
    public final void onZoomOut() {
        AdLogger.logger.log("onZoomOut");
        SplashAdInfo info = host.info;
        // Both null checks let an event that arrives before a load, or before a callback is set on
        // info, pass silently instead of throwing.
        if (info != null) {
            if (info.callback != null) {
                SparseArray data = new SparseArray();
                // The code 60015, the array and the two negative keys are passed to s_2.k before
                // the array reaches the callback; the other display events differ only in their
                // code.
                com.kwad.components.ad.feed.widget.s_2.k(60015, data, -99999987, -99999985, Void.class);
                info.callback.apply(data);
            }
        }
    }

    @Override
    public final void onZoomOutPlayFinish() {
        AdLogger.logger.log("onZoomOutPlayFinish");
        SplashAdInfo info = host.info;
        if (info != null) {
            if (info.callback != null) {
                SparseArray data = new SparseArray();
                com.kwad.components.ad.feed.widget.s_2.k(60014, data, -99999987, -99999985, Void.class);
                info.callback.apply(data);
            }
        }
    }

    @Override
    public final boolean isSupportZoomOut() {
        return true;
    }

    @Override
    public final void onADDismissed() {
        AdLogger.logger.log("onADDismissed");
        SplashAdInfo info = host.info;
        if (info != null) {
            if (info.callback != null) {
                SparseArray data = new SparseArray();
                com.kwad.components.ad.feed.widget.s_2.k(60013, data, -99999987, -99999985, Void.class);
                info.callback.apply(data);
            }
        }
    }

    @Override
    public final void onADLoaded(long expireTimestamp) {
        AdLogger.logger.log("onADLoaded expireTimestamp = " + expireTimestamp);
        // Without a holder callback the load is ignored entirely and info stays null, so later
        // display events are dropped too.
        if (host.callback != null) {
            // A second load reuses the existing info instead of replacing it, so any callback
            // already set on that info is kept.
            if (host.info == null) {
                SplashAD ad = host.ad;
                SplashAdInfo info = new SplashAdInfo();
                info.ad = ad;
                info.holder = host;
                host.info = info;
            }
            SparseArray data = new SparseArray();
            // Unlike the display events, the array is filled inline: 60000 under the first
            // negative key, null under the second, the info under 50005 and the expiry under
            // 50012.
            data.put(-99999987, 60000);
            data.put(-99999985, null);
            data.put(50005, host.info);
            data.put(50012, expireTimestamp);
            host.callback.apply(data);
        }
    }

    @Override
    public final void onADExposure() {
        AdLogger.logger.log("onADExposure");
        SplashAdInfo info = host.info;
        if (info != null) {
            if (info.callback != null) {
                SparseArray data = new SparseArray();
                com.kwad.components.ad.feed.widget.s_2.k(60009, data, -99999987, -99999985, Void.class);
                info.callback.apply(data);
            }
        }
    }

    /**
     * Countdown ticks and presentation are not forwarded to any callback.
     */
    @Override
    public final void onADTick(long millisUntilFinished) {
    }

    @Override
    public final void onADPresent() {
    }

    @Override
    public final void onADClicked() {
        AdLogger.logger.log("onADClicked");
        SplashAdInfo info = host.info;
        if (info != null) {
            if (info.callback != null) {
                SparseArray data = new SparseArray();
                com.kwad.components.ad.feed.widget.s_2.k(60004, data, -99999987, -99999985, Void.class);
                info.callback.apply(data);
            }
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        AdLogger.logger.log("onNoAD adError = " + adError);
        // No info is created on failure, so a holder that never loaded keeps dropping display
        // events.
        if (host.callback != null) {
            SparseArray data = new SparseArray();
            data.put(-99999987, 60001);
            data.put(-99999985, null);
            data.put(50006, new SplashAdError(adError));
            host.callback.apply(data);
        }
    }
}
