/*
 * Adapts the ad SDK's express native listener callbacks into SparseArray event bundles that are
 * passed to callbacks held by a shared NativeAdLoader. A load stores the first returned view in a
 * fresh NativeAdState on the loader and reports it through the loader's callback. Later click,
 * close, exposure and leave-app events go through the state's own callback, so they are forwarded
 * only after a load has set the state and a callback has been given to it. Render success goes to
 * the loader callback, while no-fill and render failure both go to the loader's error reporting.
 */
package app.nativead;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class NativeAdListener implements NativeExpressAD.NativeExpressADListener {
    /**
     * Shared with the loader: the callbacks here read and write its state and callback fields, so
     * this listener must be built with a non-null loader.
     */
    public final NativeAdLoader loader;

    public NativeAdListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onADClicked(NativeExpressADView adView) {
        AdLogger.logger.log("onADClicked nativeExpressADView = " + adView);
        NativeAdState state = this.loader.state;
        // Events that arrive before onADLoaded, or while the state has no callback, are only
        // logged and then dropped.
        if (!(state == null || state.callback == null)) {
            // Builds the event bundle for code 60004 and hands it to the state's callback
            SparseArray obj = new SparseArray<>();
            com.kwad.components.ad.feed.widget.s_2.k(60004, obj, -99999987, -99999985, Void.class);
            state.callback.apply(obj);
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView adView) {
        AdLogger.logger.log("onADClosed nativeExpressADView = " + adView);
        NativeAdState state = this.loader.state;
        if (!(state == null || state.callback == null)) {
            SparseArray obj = new SparseArray<>();
            com.kwad.components.ad.feed.widget.s_2.k(60006, obj, -99999987, -99999985, Void.class);
            state.callback.apply(obj);
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView adView) {
        AdLogger.logger.log("onADExposure nativeExpressADView = " + adView);
        NativeAdState state = this.loader.state;
        if (!(state == null || state.callback == null)) {
            SparseArray obj = new SparseArray<>();
            com.kwad.components.ad.feed.widget.s_2.k(60009, obj, -99999987, -99999985, Void.class);
            state.callback.apply(obj);
        }
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView adView) {
        AdLogger.logger.log("onADClosed onADLeftApplication = " + adView);
        NativeAdState state = this.loader.state;
        if (!(state == null || state.callback == null)) {
            SparseArray obj = new SparseArray<>();
            com.kwad.components.ad.feed.widget.s_2.k(60012, obj, -99999987, -99999985, Void.class);
            state.callback.apply(obj);
        }
    }

    @Override
    public final void onADLoaded(List<NativeExpressADView> list) {
        AdLogger.logger.log("onADLoaded express list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeAdLoader nativeAdLoader = this.loader;
        // A null or empty list creates no state and fires no callback; only the first view is
        // kept, and any further views are ignored.
        if (list != null && list.size() > 0) {
            NativeExpressADView nativeExpressADView = (NativeExpressADView) list.get(0);
            NativeAdState nativeAdState = new NativeAdState();
            // Each load replaces any previous state with a new one that starts out not ready.
            nativeAdState.ready = false;
            nativeAdState.view = nativeExpressADView;
            nativeAdLoader.state = nativeAdState;
            // Key -99999987 carries the event code; 50005 carries the loaded ad state
            SparseArray obj = new SparseArray<>();
            obj.put(-99999987, Integer.valueOf(60000));
            obj.put(-99999985, null);
            obj.put(50005, nativeAdLoader.state);
            nativeAdLoader.callback.apply(obj);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        AdLogger.logger.log("onNoAD adError = " + adError);
        NativeAdLoader.reportError(this.loader, adError);
    }

    @Override
    public final void onRenderFail(NativeExpressADView nativeExpressADView) {
        AdLogger.logger.log("onRenderFail nativeExpressADView = " + nativeExpressADView);
        // A render failure comes with no SDK error object, so a synthetic AdError with code 80001
        // sends it down the same reporting path as onNoAD.
        NativeAdLoader.reportError(this.loader, new AdError(80001, "render fail"));
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        AdLogger.logger.log("onRenderSuccess nativeExpressADView = " + nativeExpressADView);
        NativeAdLoader nativeAdLoader = this.loader;
        // Event 60017 is sent with no payload, and only when the loader has a callback.
        if (nativeAdLoader.callback != null) {
            SparseArray obj = new SparseArray<>();
            obj.put(-99999987, Integer.valueOf(60017));
            obj.put(-99999985, null);
            nativeAdLoader.callback.apply(obj);
        }
    }
}
