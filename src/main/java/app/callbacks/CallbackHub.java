/*
 * Collects many unrelated callbacks in one class. The kind fixed at construction picks the
 * behaviour, and bitmapPool holds the single target that each callback casts and works on, so the
 * target's type must match the kind before any callback fires. Ad listener events become
 * SparseArray messages holding an event code and an optional payload. These go to a loader's load
 * callback or to an ad wrapper's interaction callback, and the wrapper is created on the first
 * successful load. A SmartRefreshLayout target is driven through f for spinner movement and
 * through p for state changes, with b starting the move back to offset zero. Other kinds read
 * identifier values from a content provider, hand out per-name loggers, parse certificates and
 * encoded content, write raw or DER bytes, and forward picker, permission, title bar, list and
 * audio extraction events to their screens.
 */
package app.callbacks;

import H1.k_2;
import H1.l_2;

import kotlin.jvm.internal.Intrinsics;

import K.e_2;
import K.f_2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.r_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kwad.components.ad.feed.widget.s_2;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;
import com.stark.ve.audio.AudioFormatAdapter;
import com.stark.ve.audio.AudioPlayerActivity;
import com.stark.ve.audio.ExtractAudioOperationFragment;
import com.stark.ve.audio.VideoExtractAudioActivity;

import gdt.CloseClickListener;
import gdt.DataPointList;
import gdt.ExpressAdHolder;
import gdt.InterstitialAdLoader;
import gdt.InterstitialAdWrapper;
import gdt.NativeAdEntry;
import gdt.NativeAdEntryListener;
import gdt.NativeAdItem;
import gdt.NativeAdItemListener;
import gdt.NativeAdLoader;
import gdt.Paragraph;
import gdt.PasswordWatcher;
import app.nativead.SplashAdError;
import gdt.UnifiedInterstitialLoader;

import widget.NativeAdState;
import widget.TitleBarListener;

import picker.OnMediaClickListener;

import logging.AdLogger;

import app.util.wc;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.EventListener;

import org.slf4j.ILoggerFactory;

import stark.common.basic.media.audio.AudioFormat;

/**
 * Implements many listener interfaces at once, but an instance answers correctly only for the
 * interfaces that match its kind and target. A call meant for another kind fails with
 * ClassCastException at the point where bitmapPool is cast.
 */
public final class CallbackHub implements ILoggerFactory, r_2, A.b, EventListener.Factory, NativeADUnifiedListener,
        UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, NativeAdState, OnItemClickListener,
        OnMediaClickListener, TitleBarListener {
    /**
     * Filled lazily by getInstance with a kind-0 instance. Because the field is public, it can
     * also be read or replaced directly, and doing so bypasses the lock.
     */
    public static CallbackHub INSTANCE;
    // selects which of the merged callbacks this instance acts as
    public final int kind;
    // the object the current kind works on
    public Object bitmapPool;

    /**
     * Leaves bitmapPool null, so the caller must assign the target before any method that casts it
     * runs. getInstance and the byte-array constructor both assign it right after building their
     * instances.
     */
    public CallbackHub(int kind) {
        this.kind = kind;
    }

    /**
     * Uses double-checked creation. The unlocked test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from each building one.
     */
    public static CallbackHub getInstance() {
        if (INSTANCE == null) {
            synchronized (CallbackHub.class) {
                if (INSTANCE == null) {
                    CallbackHub hub = new CallbackHub(0);
                    // Uses one eighth of the heap limit that the runtime reports. With a limit of
                    // 268435456 bytes, the cache size passed in is 33554432.
                    int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8L);
                    hub.bitmapPool = new MemoryCache(maxSize);
                    INSTANCE = hub;
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Maps type 0 to 5 to one identifier URI each, and types 1, 2 and 4 append appId to the path.
     * Any other type yields no URI, and the method returns null without querying.
     */
    public String a(int type, String appId) {
        Uri uri;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type != 5) {
                                uri = null;
                            } else {
                                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                            }
                        } else {
                            uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + appId);
                        }
                    } else {
                        uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                    }
                } else {
                    uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + appId);
                }
            } else {
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + appId);
            }
        } else {
            uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        }
        if (uri == null) {
            return null;
        }
        Cursor cursor = null;
        String value = null;
        try {
            // bitmapPool must be a Context for this use. The query asks for all columns with no
            // selection or sort order.
            cursor = ((Context) this.bitmapPool).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                // Reads only the first row's value column. An empty cursor, a null cursor or any
                // exception from the query all give null, and the exception is logged without its
                // stack trace.
                if (cursor.moveToNext()) {
                    value = cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception e) {
            Log.e("VMS_SDK_DB", "return cursor is error");
        } finally {
            // Closing in finally releases the cursor on both the success path and the exception
            // path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }

    /**
     * Returns whatever animator the layout's g builds for endSpinner, with 0 and the layout's y
     * and f fields as the other arguments. p calls this with 0 when b_3 is still non-zero.
     */
    public ValueAnimator b(int endSpinner) {
        SmartRefreshLayout layout = (SmartRefreshLayout) this.bitmapPool;
        return layout.g(endSpinner, 0, layout.y, layout.f);
    }

    /**
     * Chooses by config.a. A value of 0 gives null. A value of 1 first passes config.b to k_2.j
     * and then gives a new V1.i_2. Every other value, such as 2 or -1, gives a new Z.a_2.
     */
    public V1.c c() {
        H1.c config = ((l_2) this.bitmapPool).b;
        int mode = config.a;
        if (mode == 0) {
            return null;
        }
        if (mode == 1) {
            k_2.j(config.b);
            return new V1.i_2();
        }
        return new Z.a_2();
    }

    /**
     * Parses the bytes from holder.a.h() with the platform's X.509 CertificateFactory. IOException
     * becomes U1.b with a message prefix, and NoSuchProviderException becomes U1.a_2; each keeps
     * the original in its a field. CertificateException and any other throwable pass through the
     * outer catch unchanged.
     */
    public X509Certificate d(T1.c holder) {
        try {
            try {
                // lets the provider failure below be caught
                if (false) {
                    throw (NoSuchProviderException) null;
                }
                ((Z.a_2) this.bitmapPool).getClass();
                return (X509Certificate) CertificateFactory.getInstance("X.509")
                        .generateCertificate(new ByteArrayInputStream(holder.a.h()));
            } catch (IOException e) {
                U1.b exception = new U1.b(wc.k(e, new StringBuilder("exception parsing certificate: ")));
                exception.a = e;
                throw exception;
            } catch (NoSuchProviderException e) {
                U1.a_2 exception = new U1.a_2("cannot find required provider:" + e.getMessage());
                exception.a = e;
                throw exception;
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable exactly as it is. This lets the wrapped U1 exceptions
            // and CertificateException escape even though the method declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns early when spinner already equals b_3 and neither the header's nor the footer's e()
     * reports true. Otherwise b_3 is replaced before anything else, so later reads of layout.b_3
     * see the new value while oldSpinner keeps the previous one.
     */
    public void f(int spinner, boolean isDragging) {
        SmartRefreshLayout layout = (SmartRefreshLayout) this.bitmapPool;
        if (layout.b_3 == spinner) {
            f_2 refreshHeader = layout.H1;
            if (refreshHeader == null || !refreshHeader.e()) {
                K.d refreshFooter = layout.N1;
                if (refreshFooter == null || !((P.b) refreshFooter).e()) {
                    return;
                }
            }
        }
        int oldSpinner = layout.b_3;
        layout.b_3 = spinner;
        // State requests happen only while dragging, and only when the h2 state's d or e flag is
        // set. With N0 = 100, B1 = 2.0, p1 = 100 and C1 = 2.0, a spinner of 250 asks for
        // ReleaseToRefresh and 150 asks for PullDownToRefresh. A spinner of -30 asks for
        // PullUpToLoad unless S is set.
        if (isDragging) {
            L.b viceState = layout.h2;
            if (viceState.d || viceState.e) {
                if (spinner > layout.N0 * layout.B1) {
                    // A spinner above the threshold leaves g2 alone when it is already
                    // ReleaseToTwoLevel.
                    if (layout.g2 != L.b.ReleaseToTwoLevel) {
                        layout.f2.p(L.b.ReleaseToRefresh);
                    }
                } else if (-spinner > layout.p1 * layout.C1 && !layout.S) {
                    layout.f2.p(L.b.ReleaseToLoad);
                } else if (spinner < 0 && !layout.S) {
                    layout.f2.p(L.b.PullUpToLoad);
                } else if (spinner > 0) {
                    layout.f2.p(L.b.PullDownToRefresh);
                }
            }
        }
        O.a_2 refreshContent = layout.R1;
        L.c translate = L.c.d;
        // The content offset is chosen in two passes. For a non-negative spinner, the content
        // moves by spinner only when k(E, header) holds, and otherwise falls back to offset 0 with
        // a move only if the old spinner was negative. A non-positive spinner then lets the footer
        // override this in the same way, so for a spinner of 0 the footer's choice wins whenever
        // it sets one.
        if (refreshContent != null) {
            int contentSpinner;
            boolean moveContent;
            if (spinner >= 0) {
                e_2 header = layout.H1;
                if (header != null) {
                    if (layout.k(layout.E, header)) {
                        contentSpinner = spinner;
                        moveContent = true;
                    } else if (oldSpinner >= 0) {
                        contentSpinner = 0;
                        moveContent = false;
                    } else {
                        contentSpinner = 0;
                        moveContent = true;
                    }
                } else {
                    contentSpinner = 0;
                    moveContent = false;
                }
            } else {
                contentSpinner = 0;
                moveContent = false;
            }
            if (spinner <= 0) {
                K.d footer = layout.N1;
                if (footer != null) {
                    if (layout.k(layout.F, footer)) {
                        contentSpinner = spinner;
                        moveContent = true;
                    } else if (oldSpinner > 0) {
                        contentSpinner = 0;
                        moveContent = true;
                    }
                }
            }
            if (moveContent) {
                layout.R1.d(contentSpinner, layout.r, layout.s);
                // When S, T and G are all set, a translate-style footer follows the content too,
                // but Math.max keeps its translation at 0 or more.
                if (layout.S && layout.T && layout.G) {
                    K.d footer = layout.N1;
                    if (footer != null && ((P.b) footer).getSpinnerStyle() == translate && layout.j(layout.B)) {
                        ((P.b) layout.N1).getView().setTranslationY(Math.max(0, contentSpinner));
                    }
                }
                // A side needs its background drawn when C or D is set and its component is
                // fixed-behind, or when o stored a non-zero colour for it. The view is invalidated
                // only when that side is showing now or was showing before; for example, a header
                // background with contentSpinner 40 or oldSpinner 10 triggers it.
                boolean clipHeader = layout.C;
                L.c fixedBehind = L.c.e;
                e_2 headerComponent;
                boolean drawHeaderBackground;
                if ((!clipHeader || (headerComponent = layout.H1) == null
                        || ((P.b) headerComponent).getSpinnerStyle() != fixedBehind) && layout.j2 == 0) {
                    drawHeaderBackground = false;
                } else {
                    drawHeaderBackground = true;
                }
                K.d footerComponent;
                boolean drawFooterBackground;
                if ((!layout.D || (footerComponent = layout.N1) == null
                        || ((P.b) footerComponent).getSpinnerStyle() != fixedBehind) && layout.k2 == 0) {
                    drawFooterBackground = false;
                } else {
                    drawFooterBackground = true;
                }
                if (drawHeaderBackground && (contentSpinner >= 0 || oldSpinner > 0)
                        || drawFooterBackground && (contentSpinner <= 0 || oldSpinner < 0)) {
                    layout.invalidate();
                }
            }
        }
        // Also runs when the spinner crosses below zero from a positive value. For example, going
        // from 30 to -5 still reaches the header, with headerSpinner 0.
        if ((spinner >= 0 || oldSpinner > 0) && layout.H1 != null) {
            int headerSpinner = Math.max(spinner, 0);
            int headerHeight = layout.N0;
            int maxDragHeight = (int) (headerHeight * layout.y1);
            // percent divides by 1 when N0 is 0. With N0 = 200 and a spinner of 50, percent is
            // 0.25, and maxDragHeight is N0 times y1 truncated to an int.
            float percent = headerSpinner * 1.0F / (headerHeight == 0 ? 1 : headerHeight);
            // Header views are moved only when j(A) holds, or when g2 is RefreshFinish without a
            // drag, and only when b_3 actually changed. If an unchanged spinner got past the early
            // return because e() was true, only the drag callback below runs.
            if (layout.j(layout.A) || layout.g2 == L.b.RefreshFinish && !isDragging) {
                if (oldSpinner != layout.b_3) {
                    if (((P.b) layout.H1).getSpinnerStyle() == translate) {
                        ((P.b) layout.H1).getView().setTranslationY(layout.b_3);
                        if (layout.j2 != 0 && layout.d2 != null && !layout.k(layout.E, layout.H1)) {
                            layout.invalidate();
                        }
                    } else if (((P.b) layout.H1).getSpinnerStyle().c) {
                        View view = ((P.b) layout.H1).getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            params = SmartRefreshLayout.q2;
                        }
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(Math.max(layout.b_3 - params.bottomMargin
                                - params.topMargin, 0), 1073741824));
                        int leftMargin = params.leftMargin;
                        int top = params.topMargin + layout.v1;
                        view.layout(leftMargin, top, view.getMeasuredWidth() + leftMargin, view.getMeasuredHeight() + top);
                    }
                    layout.H1.f(isDragging, headerSpinner, headerHeight, maxDragHeight, percent);
                }
                // Horizontal drag progress reaches the header only while dragging and only when
                // its e() is true. The width divisor becomes 1 when the layout has zero width.
                if (isDragging && layout.H1.e()) {
                    int offsetX = (int) layout.j;
                    int width = layout.getWidth();
                    float percentX = layout.j / (width == 0 ? 1 : width);
                    layout.H1.h(offsetX, percentX, width);
                }
            }
        }
        // Mirrors the header block for the footer. It runs when the spinner is non-positive or was
        // negative before, and footerSpinner is the positive distance, so a spinner of -80 gives
        // 80.
        if ((spinner <= 0 || oldSpinner < 0) && layout.N1 != null) {
            int footerSpinner = -Math.min(spinner, 0);
            int footerHeight = layout.p1;
            int maxDragHeight = (int) (footerHeight * layout.A1);
            float percent = footerSpinner * 1.0F / (footerHeight == 0 ? 1 : footerHeight);
            // The footer is moved only when j(B) holds, or when g2 is the w state without a drag.
            if (layout.j(layout.B) || layout.g2 == L.b.w && !isDragging) {
                if (oldSpinner != layout.b_3) {
                    if (((P.b) layout.N1).getSpinnerStyle() == translate) {
                        ((P.b) layout.N1).getView().setTranslationY(layout.b_3);
                        if (layout.k2 != 0 && layout.d2 != null && !layout.k(layout.F, layout.N1)) {
                            layout.invalidate();
                        }
                    } else if (((P.b) layout.N1).getSpinnerStyle().c) {
                        View view = ((P.b) layout.N1).getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            params = SmartRefreshLayout.q2;
                        }
                        // The footer is measured to -b_3 minus its margins, then laid out so that
                        // its bottom edge sits at the layout's measured height plus topMargin
                        // minus x1.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(Math.max(-layout.b_3 - params.bottomMargin
                                - params.topMargin, 0), 1073741824));
                        int leftMargin = params.leftMargin;
                        int topMargin = params.topMargin;
                        int bottom = layout.getMeasuredHeight() + topMargin - layout.x1;
                        view.layout(leftMargin, bottom - view.getMeasuredHeight(), view.getMeasuredWidth() + leftMargin, bottom);
                    }
                    ((P.b) layout.N1).f(isDragging, footerSpinner, footerHeight, maxDragHeight, percent);
                }
                if (isDragging && ((P.b) layout.N1).e()) {
                    int offsetX = (int) layout.j;
                    int width = layout.getWidth();
                    float percentX = layout.j / (width == 0 ? 1 : width);
                    ((P.b) layout.N1).h(offsetX, percentX, width);
                }
            }
        }
    }

    /**
     * Returns one shared X2.c per name from the kind-12 map. When two threads miss at once,
     * putIfAbsent keeps only the first insertion, and the other thread returns that logger, so no
     * name ever ends up with two loggers. A null name throws from ConcurrentHashMap.get.
     */
    @Override
    public org.slf4j.Logger getLogger(String name) {
        ConcurrentHashMap loggers = (ConcurrentHashMap) this.bitmapPool;
        X2.c logger = (X2.c) loggers.get(name);
        if (logger == null) {
            logger = new X2.c(name);
            X2.c existing = (X2.c) loggers.putIfAbsent(name, logger);
            if (existing != null) {
                return existing;
            }
        }
        return logger;
    }

    /**
     * Kind 6 ignores both arguments and refreshes the activity. Kinds 14 and 15, and every other
     * kind, pass position to goPreview with a first argument of 0, 2 or 1 respectively. The
     * activity comes from the fragment held in bitmapPool, so that fragment must be attached.
     */
    public void openPreview(int position, Object item) {
        switch (this.kind) {
            case 6:
                ((PictureSelectActivity) this.bitmapPool).refreshAllPosition();
                return;
            case 14:
                ((PictureSelectActivity) ((SelectAllFragment) this.bitmapPool).getActivity()).goPreview(0, position);
                return;
            case 15:
                ((PictureSelectActivity) ((SelectPhotoFragment) this.bitmapPool).getActivity()).goPreview(2, position);
                return;
            default:
                ((PictureSelectActivity) ((SelectVideoFragment) this.bitmapPool).getActivity()).goPreview(1, position);
                return;
        }
    }

    /**
     * Stores a background colour for whichever of the header or footer equals the component. The
     * shared Paint is created only the first time a non-zero colour arrives. A component that
     * matches neither leaves both colours as they were, and passing 0 clears a stored colour but
     * keeps any Paint already made.
     */
    public void o(P.b component, int backgroundColor) {
        SmartRefreshLayout layout = (SmartRefreshLayout) this.bitmapPool;
        if (layout.d2 == null && backgroundColor != 0) {
            layout.d2 = new Paint();
        }
        if (component.equals(layout.H1)) {
            layout.j2 = backgroundColor;
        } else if (component.equals(layout.N1)) {
            layout.k2 = backgroundColor;
        }
    }

    /**
     * Sends a click on the DataPointList's ad to its interaction callback, in a message that s_2.k
     * fills from code 60004, the two keys and Void.class. Nothing is sent when no wrapper exists
     * yet or when the wrapper has no callback.
     */
    @Override
    public void onADClick() {
        AdLogger.log("adn onADClick");
        PasswordWatcher ad = ((DataPointList) this.bitmapPool).adWrapper;
        if (ad != null && ad.interactionCallback != null) {
            SparseArray array = new SparseArray<>();
            s_2.k(60004, array, -99999987, -99999985, Void.class);
            ad.interactionCallback.apply(array);
        }
    }

    /**
     * Kind 21 takes the wrapper from an InterstitialAdLoader, and every other kind takes it from a
     * UnifiedInterstitialLoader. Both send the same code, 60004, that onADClick uses.
     */
    @Override
    public void onADClicked() {
        switch (this.kind) {
            case 21: {
                AdLogger.log("onADClicked");
                InterstitialAdWrapper ad = ((InterstitialAdLoader) this.bitmapPool).adWrapper;
                if (ad != null && ad.interactionCallback != null) {
                    SparseArray array = new SparseArray<>();
                    s_2.k(60004, array, -99999987, -99999985, Void.class);
                    ad.interactionCallback.apply(array);
                }
                return;
            }
            default: {
                AdLogger.log("onADClicked");
                Paragraph ad = ((UnifiedInterstitialLoader) this.bitmapPool).adWrapper;
                if (ad != null && ad.interactionCallback != null) {
                    SparseArray array = new SparseArray<>();
                    s_2.k(60004, array, -99999987, -99999985, Void.class);
                    ad.interactionCallback.apply(array);
                }
                return;
            }
        }
    }

    /**
     * Sends the close event, code 60006, for the DataPointList target. It is skipped when no
     * wrapper or no callback is set.
     */
    @Override
    public void onADClose() {
        AdLogger.log("adn onADClose");
        PasswordWatcher ad = ((DataPointList) this.bitmapPool).adWrapper;
        if (ad != null && ad.interactionCallback != null) {
            SparseArray array = new SparseArray<>();
            s_2.k(60006, array, -99999987, -99999985, Void.class);
            ad.interactionCallback.apply(array);
        }
    }

    /**
     * Splits the same two ways as onADClicked and sends code 60006 for both loader types.
     */
    @Override
    public void onADClosed() {
        switch (this.kind) {
            case 21: {
                AdLogger.log("onADClose");
                InterstitialAdWrapper ad = ((InterstitialAdLoader) this.bitmapPool).adWrapper;
                if (ad != null && ad.interactionCallback != null) {
                    SparseArray array = new SparseArray<>();
                    s_2.k(60006, array, -99999987, -99999985, Void.class);
                    ad.interactionCallback.apply(array);
                }
                return;
            }
            default: {
                AdLogger.log("onADClose");
                Paragraph ad = ((UnifiedInterstitialLoader) this.bitmapPool).adWrapper;
                if (ad != null && ad.interactionCallback != null) {
                    SparseArray array = new SparseArray<>();
                    s_2.k(60006, array, -99999987, -99999985, Void.class);
                    ad.interactionCallback.apply(array);
                }
                return;
            }
        }
    }

    /**
     * Exposure from this listener is not forwarded by any kind.
     */
    @Override
    public void onADExpose() {
    }

    /**
     * Sends code 60009 for both loader types, split by kind as in onADClicked.
     */
    @Override
    public void onADExposure() {
        switch (this.kind) {
            case 21: {
                AdLogger.log("onADExposure");
                InterstitialAdWrapper ad = ((InterstitialAdLoader) this.bitmapPool).adWrapper;
                if (ad != null && ad.interactionCallback != null) {
                    SparseArray array = new SparseArray<>();
                    s_2.k(60009, array, -99999987, -99999985, Void.class);
                    ad.interactionCallback.apply(array);
                }
                return;
            }
            default: {
                AdLogger.log("onADExposure");
                Paragraph ad = ((UnifiedInterstitialLoader) this.bitmapPool).adWrapper;
                if (ad != null && ad.interactionCallback != null) {
                    SparseArray array = new SparseArray<>();
                    s_2.k(60009, array, -99999987, -99999985, Void.class);
                    ad.interactionCallback.apply(array);
                }
                return;
            }
        }
    }

    /**
     * Kind 21 drops this event. Other kinds send code 60012 through the
     * UnifiedInterstitialLoader's wrapper.
     */
    @Override
    public void onADLeftApplication() {
        switch (this.kind) {
            case 21:
                return;
            default: {
                AdLogger.log("onADLeftApplication");
                Paragraph ad = ((UnifiedInterstitialLoader) this.bitmapPool).adWrapper;
                if (ad != null && ad.interactionCallback != null) {
                    SparseArray array = new SparseArray<>();
                    s_2.k(60012, array, -99999987, -99999985, Void.class);
                    ad.interactionCallback.apply(array);
                }
                return;
            }
        }
    }

    /**
     * Creates the wrapper around the reward video on the first load and reuses it afterwards, so
     * later loads and onVideoCached deliver the same object under key 50005, here with code 60000.
     * When no load callback is set, no wrapper is created either.
     */
    @Override
    public void onADLoad() {
        AdLogger.log("adn onADLoad");
        DataPointList dataPointList = (DataPointList) this.bitmapPool;
        if (dataPointList.loadCallback != null) {
            if (dataPointList.adWrapper == null) {
                RewardVideoAD rewardVideoAD = dataPointList.rewardVideoAd;
                PasswordWatcher passwordWatcher = new PasswordWatcher();
                passwordWatcher.rewardVideoAd = rewardVideoAD;
                dataPointList.adWrapper = passwordWatcher;
            }
            SparseArray sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, dataPointList.adWrapper);
            dataPointList.loadCallback.apply(sparseArray);
        }
    }

    /**
     * Wraps each loaded item in a new holder with destroyed set to false and its own listener
     * bound to that holder. The holders keep the list's order and are delivered under key 50015
     * with code 60000. A null list sends nothing, while an empty list sends an empty one.
     */
    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        switch (this.kind) {
            case 20: {
                AdLogger.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.bitmapPool;
                if (nativeAdLoader.loadCallback != null && list != null) {
                    SparseArray sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    ArrayList arrayList = new ArrayList<>(list.size());
                    for (NativeUnifiedADData nativeUnifiedADData : list) {
                        NativeAdItem item = new NativeAdItem();
                        item.destroyed = false;
                        item.eventListener = new NativeAdItemListener(item);
                        item.adData = nativeUnifiedADData;
                        arrayList.add(item);
                    }
                    sparseArray.put(50015, arrayList);
                    nativeAdLoader.loadCallback.apply(sparseArray);
                }
                return;
            }
            // Other kinds do the same for a CloseClickListener, using NativeAdEntry holders. The
            // puts come in a different order, which does not change the content of the
            // SparseArray.
            default: {
                AdLogger.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                CloseClickListener closeClickListener = (CloseClickListener) this.bitmapPool;
                if (closeClickListener.loadCallback != null && list != null) {
                    SparseArray sparseArray2 = new SparseArray<>();
                    ArrayList arrayList2 = new ArrayList<>(list.size());
                    for (NativeUnifiedADData nativeUnifiedADData2 : list) {
                        NativeAdEntry entry = new NativeAdEntry();
                        entry.destroyed = false;
                        entry.eventListener = new NativeAdEntryListener(entry);
                        entry.adData = nativeUnifiedADData2;
                        arrayList2.add(entry);
                    }
                    sparseArray2.put(50015, arrayList2);
                    sparseArray2.put(-99999987, 60000);
                    sparseArray2.put(-99999985, null);
                    closeClickListener.loadCallback.apply(sparseArray2);
                }
                return;
            }
        }
    }

    /**
     * Kind 21 ignores this event. Other kinds send code 60011.
     */
    @Override
    public void onADOpened() {
        switch (this.kind) {
            case 21:
                return;
            default: {
                AdLogger.log("onADOpened");
                Paragraph ad = ((UnifiedInterstitialLoader) this.bitmapPool).adWrapper;
                if (ad != null && ad.interactionCallback != null) {
                    SparseArray array = new SparseArray<>();
                    s_2.k(60011, array, -99999987, -99999985, Void.class);
                    ad.interactionCallback.apply(array);
                }
                return;
            }
        }
    }

    /**
     * Both branches create the interstitial wrapper on first receipt, unless onVideoCached already
     * did. They then send it under 50005 with code 60008, and nothing happens when no load
     * callback is set.
     */
    @Override
    public void onADReceive() {
        switch (this.kind) {
            case 21: {
                AdLogger.log("adn onADReceive");
                InterstitialAdLoader loader = (InterstitialAdLoader) this.bitmapPool;
                if (loader.loadCallback != null) {
                    if (loader.adWrapper == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = loader.interstitialAd;
                        InterstitialAdWrapper wrapper = new InterstitialAdWrapper();
                        wrapper.interstitialAd = unifiedInterstitialAD;
                        loader.adWrapper = wrapper;
                    }
                    SparseArray sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, loader.adWrapper);
                    loader.loadCallback.apply(sparseArray);
                }
                return;
            }
            default: {
                AdLogger.log("adn onADReceive");
                UnifiedInterstitialLoader loader = (UnifiedInterstitialLoader) this.bitmapPool;
                if (loader.loadCallback != null) {
                    if (loader.adWrapper == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD2 = loader.interstitialAd;
                        Paragraph paragraph = new Paragraph();
                        paragraph.interstitialAd = unifiedInterstitialAD2;
                        loader.adWrapper = paragraph;
                    }
                    SparseArray sparseArray2 = new SparseArray<>();
                    sparseArray2.put(-99999987, 60008);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, loader.adWrapper);
                    loader.loadCallback.apply(sparseArray2);
                }
                return;
            }
        }
    }

    /**
     * Sends the show event for the reward video, code 60002.
     */
    @Override
    public void onADShow() {
        AdLogger.log("adn onADShow");
        PasswordWatcher ad = ((DataPointList) this.bitmapPool).adWrapper;
        if (ad != null && ad.interactionCallback != null) {
            SparseArray array = new SparseArray<>();
            s_2.k(60002, array, -99999987, -99999985, Void.class);
            ad.interactionCallback.apply(array);
        }
    }

    /**
     * Reports a load failure for the reward video as code 60001, with the SDK error wrapped in
     * SplashAdError under 50006. The stored ad wrapper is left as it is.
     */
    @Override
    public void onError(AdError adError) {
        AdLogger.log("adnOnError adError = " + adError);
        DataPointList dataPointList = (DataPointList) this.bitmapPool;
        if (dataPointList.loadCallback != null) {
            SparseArray sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new SplashAdError(adError));
            dataPointList.loadCallback.apply(sparseArray);
        }
    }

    /**
     * Kinds 20, 21 and 22 each build the same failure message for their own loader type: code
     * 60001, with a SplashAdError under 50006. Every other kind hands the error to
     * CloseClickListener.notifyError.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (this.kind) {
            case 20: {
                AdLogger.log("onNoAD adError = " + adError);
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.bitmapPool;
                if (nativeAdLoader.loadCallback != null) {
                    SparseArray sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new SplashAdError(adError));
                    nativeAdLoader.loadCallback.apply(sparseArray);
                }
                return;
            }
            case 21: {
                AdLogger.log("adnOnError adError = " + adError);
                InterstitialAdLoader loader = (InterstitialAdLoader) this.bitmapPool;
                if (loader.loadCallback != null) {
                    SparseArray sparseArray2 = new SparseArray<>();
                    sparseArray2.put(-99999987, 60001);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50006, new SplashAdError(adError));
                    loader.loadCallback.apply(sparseArray2);
                }
                return;
            }
            case 22: {
                AdLogger.log("adnOnError adError = " + adError);
                UnifiedInterstitialLoader loader = (UnifiedInterstitialLoader) this.bitmapPool;
                if (loader.loadCallback != null) {
                    SparseArray sparseArray3 = new SparseArray<>();
                    sparseArray3.put(-99999987, 60001);
                    sparseArray3.put(-99999985, null);
                    sparseArray3.put(50006, new SplashAdError(adError));
                    loader.loadCallback.apply(sparseArray3);
                }
                return;
            }
            default:
                AdLogger.log("onNoAD adError = " + adError);
                CloseClickListener.notifyError((CloseClickListener) this.bitmapPool, adError);
                return;
        }
    }

    /**
     * Render outcomes are ignored.
     */
    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * Sends code 60007 and adds the SDK's map under 50010 after s_2.k has filled the rest of the
     * message. A null map is stored as it is.
     */
    @Override
    public void onReward(Map map) {
        s_2.w("adn onReward map = ", map);
        PasswordWatcher ad = ((DataPointList) this.bitmapPool).adWrapper;
        if (ad != null && ad.interactionCallback != null) {
            SparseArray sparseArray = new SparseArray<>();
            s_2.k(60007, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(50010, map);
            ad.interactionCallback.apply(sparseArray);
        }
    }

    /**
     * Kind 21 caches the same interstitial wrapper as onADReceive and sends code 60003. Kind 22
     * ignores the event. Other kinds do the same as kind 21 for the reward video wrapper held by a
     * DataPointList.
     */
    @Override
    public void onVideoCached() {
        switch (this.kind) {
            case 21: {
                AdLogger.log("adn onVideoCached");
                InterstitialAdLoader loader = (InterstitialAdLoader) this.bitmapPool;
                if (loader.loadCallback != null) {
                    if (loader.adWrapper == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = loader.interstitialAd;
                        InterstitialAdWrapper wrapper = new InterstitialAdWrapper();
                        wrapper.interstitialAd = unifiedInterstitialAD;
                        loader.adWrapper = wrapper;
                    }
                    SparseArray sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, loader.adWrapper);
                    loader.loadCallback.apply(sparseArray);
                }
                return;
            }
            case 22:
                return;
            default: {
                AdLogger.log("adn onVideoCached");
                DataPointList dataPointList = (DataPointList) this.bitmapPool;
                if (dataPointList.loadCallback != null) {
                    if (dataPointList.adWrapper == null) {
                        RewardVideoAD rewardVideoAD = dataPointList.rewardVideoAd;
                        PasswordWatcher passwordWatcher = new PasswordWatcher();
                        passwordWatcher.rewardVideoAd = rewardVideoAD;
                        dataPointList.adWrapper = passwordWatcher;
                    }
                    SparseArray sparseArray2 = new SparseArray<>();
                    sparseArray2.put(-99999987, 60003);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, dataPointList.adWrapper);
                    dataPointList.loadCallback.apply(sparseArray2);
                }
                return;
            }
        }
    }

    /**
     * Sends reward video completion, code 60005.
     */
    @Override
    public void onVideoComplete() {
        AdLogger.log("adn onVideoComplete");
        PasswordWatcher ad = ((DataPointList) this.bitmapPool).adWrapper;
        if (ad != null && ad.interactionCallback != null) {
            SparseArray array = new SparseArray<>();
            s_2.k(60005, array, -99999987, -99999985, Void.class);
            ad.interactionCallback.apply(array);
        }
    }

    /**
     * Unlike the load messages, this one stores Void.class rather than null under -99999985. It
     * sends code 60010, with the error under 50006, to the express ad's interaction callback.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AdLogger.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressAdHolder holder = (ExpressAdHolder) this.bitmapPool;
        if (holder.interactionCallback != null) {
            SparseArray sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new SplashAdError(adError));
            holder.interactionCallback.apply(sparseArray);
        }
    }

    /**
     * The remaining express video stages are not forwarded.
     */
    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Turns a requested state into a change on the layout. The switch keys on the ordinal, so
     * reordering the state constants changes which branch runs. Most branches call m only when
     * g2's e flag is off and j(A) or j(B) holds, and otherwise record the state through
     * setViceState.
     */
    public void p(L.b state) {
        int ordinal = state.ordinal();
        SmartRefreshLayout layout = (SmartRefreshLayout) this.bitmapPool;
        switch (ordinal) {
            // If b_3 is already 0 but g2 is not None, the state is set at once. If b_3 is not 0,
            // b(0) starts the move back and the state is left unchanged. When g2 is None and b_3
            // is 0, nothing happens.
            case 0: {
                L.b current = layout.g2;
                L.b none = L.b.None;
                if (current != none && layout.b_3 == 0) {
                    layout.m(none);
                    break;
                }
                if (layout.b_3 != 0) {
                    b(0);
                }
                break;
            }
            case 1:
                if (!layout.g2.e && layout.j(layout.A)) {
                    layout.m(L.b.PullDownToRefresh);
                    break;
                }
                layout.setViceState(L.b.PullDownToRefresh);
                break;
            case 2:
                if (layout.j(layout.B)) {
                    L.b current = layout.g2;
                    // Pull-up states are also refused while g2's f flag is set, or while S, G and
                    // T are all set.
                    if (!current.e && !current.f && (!layout.S || !layout.G || !layout.T)) {
                        layout.m(L.b.PullUpToLoad);
                        break;
                    }
                }
                layout.setViceState(L.b.PullUpToLoad);
                break;
            case 3:
                if (!layout.g2.e && layout.j(layout.A)) {
                    // Applies the cancel state and then makes a None request at once, which
                    // re-enters case 0.
                    layout.m(L.b.PullDownCanceled);
                    p(L.b.None);
                    break;
                }
                layout.setViceState(L.b.PullDownCanceled);
                break;
            case 4:
                if (layout.j(layout.B) && !layout.g2.e && (!layout.S || !layout.G || !layout.T)) {
                    layout.m(L.b.PullUpCanceled);
                    p(L.b.None);
                    break;
                }
                layout.setViceState(L.b.PullUpCanceled);
                break;
            case 5:
                if (!layout.g2.e && layout.j(layout.A)) {
                    layout.m(L.b.ReleaseToRefresh);
                    break;
                }
                layout.setViceState(L.b.ReleaseToRefresh);
                break;
            case 6:
                if (layout.j(layout.B)) {
                    L.b current = layout.g2;
                    if (!current.e && !current.f && (!layout.S || !layout.G || !layout.T)) {
                        layout.m(L.b.ReleaseToLoad);
                        break;
                    }
                }
                layout.setViceState(L.b.ReleaseToLoad);
                break;
            case 7:
                if (!layout.g2.e && layout.j(layout.A)) {
                    layout.m(L.b.ReleaseToTwoLevel);
                    break;
                }
                layout.setViceState(L.b.ReleaseToTwoLevel);
                break;
            // Cases 8, 13 and 16 set their state without any condition, while cases 11 and 12 go
            // through setStateRefreshing and setStateLoading instead of m.
            case 8:
                layout.m(L.b.TwoLevelReleased);
                break;
            case 9:
                if (!layout.g2.e && layout.j(layout.A)) {
                    layout.m(L.b.RefreshReleased);
                    break;
                }
                layout.setViceState(L.b.RefreshReleased);
                break;
            case 10:
                if (!layout.g2.e && layout.j(layout.B)) {
                    layout.m(L.b.LoadReleased);
                    break;
                }
                layout.setViceState(L.b.LoadReleased);
                break;
            case 11:
                layout.setStateRefreshing(true);
                break;
            case 12:
                layout.setStateLoading(true);
                break;
            case 13:
                layout.m(L.b.TwoLevel);
                break;
            case 14:
                // A finish request takes effect only from the matching Refreshing or Loading
                // state, so a repeated finish is ignored.
                if (layout.g2 == L.b.Refreshing) {
                    layout.m(L.b.RefreshFinish);
                }
                break;
            case 15:
                if (layout.g2 == L.b.Loading) {
                    layout.m(L.b.w);
                }
                break;
            case 16:
                layout.m(L.b.TwoLevelFinish);
                break;
            // Ordinals above 16 are ignored.
            default:
                break;
        }
    }

    /**
     * Finishes the kind-17 activity when shouldRequest is false. Otherwise it asks for the
     * permissions listed in v_2.j.f with request code 1, so the result arrives in that activity's
     * permission result callback.
     */
    public void q(boolean shouldRequest) {
        Activity activity = (UtilsTransActivity) this.bitmapPool;
        if (!shouldRequest) {
            activity.finish();
            return;
        }
        // getClass throws NullPointerException here if v_2.j is null, before the list is read.
        com.blankj.utilcode.util.v_2.j.getClass();
        activity.requestPermissions((String[]) ((ArrayList) com.blankj.utilcode.util.v_2.j.f).toArray(new String[0]), 1);
    }

    /**
     * Kind 9 writes its byte array unchanged. Every other kind writes DER taken from a q1.q_2
     * target.
     */
    public void r(OutputStream stream) throws IOException {
        switch (this.kind) {
            case 9:
                stream.write((byte[]) this.bitmapPool);
                return;
            default: {
                q1.l_2 value = (q1.q_2) this.bitmapPool;
                // For a q1.r_2 value, each element's DER encoding is written in iteration order,
                // and the value's own header is never written.
                if (value instanceof q1.r_2) {
                    Iterator iterator = q1.r_2.v(value).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        stream.write(((q1.e_2) iterator.next()).d().i("DER"));
                    }
                }
                // getClass throws NullPointerException for a null value before any encoding
                // starts.
                value.getClass();
                byte[] encoded = value.i("DER");
                // skip the tag and length bytes in front of the content
                int index;
                // Starts after the tag byte; a long-form first length byte has the high bit set and
                // its low 7 bits give the count of length bytes that follow. For 30 82 01 0A the
                // index is 3, and writing starts at index 4.
                index = (encoded[1] & 0xff) > 127 ? 1 + (encoded[1] & 0x7f) : 1;
                // Writing starts one byte past the last length byte, so only the content bytes go
                // out. For a short-form length such as 04 03 41 42 43, index is 1, and the three
                // bytes from index 2 are written.
                int start = index + 1;
                stream.write(encoded, start, encoded.length - start);
                return;
            }
        }
    }

    /**
     * Checks the public key against params before storing X2.e_2.u of it. params must be non-null,
     * every row must be non-null, the row count must equal params.d, and each row must be params.b
     * bytes long. Rows are null-checked before the count is compared, so with params.d 3, a
     * two-row array containing a null row reports the null row first.
     */
    public CallbackHub(A2.p_2 params, byte[][] publicKey) {
        this.kind = 1;
        if (params == null) {
            throw new NullPointerException("params == null");
        }
        for (int i = 0; i < publicKey.length; i++) {
            if (publicKey[i] == null) {
                throw new NullPointerException("publicKey byte array == null");
            }
        }
        if (publicKey.length != params.d) {
            throw new IllegalArgumentException("wrong publicKey size");
        }
        for (int i = 0; i < publicKey.length; i++) {
            if (publicKey[i].length != params.b) {
                throw new IllegalArgumentException("wrong publicKey format");
            }
        }
        this.bitmapPool = X2.e_2.u(publicKey);
    }

    /**
     * Takes the target up front. The byte-array constructor uses this to build the kind-9 payload
     * holder.
     */
    public CallbackHub(Object target, int kind) {
        this.kind = kind;
        this.bitmapPool = target;
    }

    /**
     * Parses encoded content in two stages. In the first, read failures, bad casts and bad
     * arguments in the outer structure become X1.c, and a null result becomes "No content found.".
     * In the second, cast or argument failures while reading the inner fields also become X1.c.
     * The result of AdLogger.h is kept in bitmapPool.
     */
    public CallbackHub(byte[] encoded) throws X1.c {
        this.kind = 7;
        // reads the static field so that its class is initialised
        int helperState = X1.h_2.a;
        q1.j input = new q1.j(encoded);
        u1.e_2 contentInfo;
        try {
            // lets the read failure below be caught
            if (false) {
                throw (IOException) null;
            }
            contentInfo = u1.e_2.j(input.g());
            if (contentInfo == null) {
                throw new X1.c("No content found.");
            }
        } catch (IOException e) {
            throw new X1.c("IOException reading content.", e);
        } catch (ClassCastException e) {
            throw new X1.c("Malformed content.", e);
        } catch (IllegalArgumentException e) {
            throw new X1.c("Malformed content.", e);
        }
        try {
            u1.g_2 content = u1.g_2.j(contentInfo.b);
            u1.o_2 originator = content.b;
            q1.s_2 recipients = content.c;
            u1.f_2 encryptedPart = content.d;
            R1.a_2 algorithm = encryptedPart.b;
            byte[] payload = encryptedPart.c.x();
            // reads the static field so that its class is initialised
            int typeState = u1.d.c2;
            // Kind 9 makes r write these payload bytes exactly as they are.
            CallbackHub processable = new CallbackHub(payload, 9);
            // This kind-8 instance wraps the payload holder and is passed, along with the
            // recipients and algorithm, to AdLogger.h.
            CallbackHub readable = new CallbackHub(8);
            readable.bitmapPool = processable;
            this.bitmapPool = AdLogger.h(recipients, algorithm, readable);
            return;
        } catch (ClassCastException e) {
            throw new X1.c("Malformed content.", e);
        } catch (IllegalArgumentException e) {
            throw new X1.c("Malformed content.", e);
        }
    }

    /**
     * Sends express video completion, code 60005, to the ExpressAdHolder's interaction callback.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdLogger.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressAdHolder holder = (ExpressAdHolder) this.bitmapPool;
        if (holder.interactionCallback != null) {
            SparseArray array = new SparseArray<>();
            s_2.k(60005, array, -99999987, -99999985, Void.class);
            holder.interactionCallback.apply(array);
        }
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Kind 12 creates the map read by getLogger, so getLogger never finds bitmapPool null.
     */
    public CallbackHub() {
        this.kind = 12;
        this.bitmapPool = new ConcurrentHashMap<>();
    }

    /**
     * Kind 17 holds the activity that q either finishes or asks for permissions.
     */
    public CallbackHub(com.blankj.utilcode.util.s_2 request, UtilsTransActivity activity) {
        this.kind = 17;
        this.bitmapPool = activity;
    }

    /**
     * Changes the adapter's selection, and redraws the list, only when the tapped position differs
     * from the current one. The format at that position is still re-read every time, and the
     * selected-format view is refreshed on every tap.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ExtractAudioOperationFragment extractAudioOperationFragment = (ExtractAudioOperationFragment) this.bitmapPool;
        AudioFormatAdapter audioFormatAdapter = extractAudioOperationFragment.mFormatAdapter;
        if (audioFormatAdapter.selectedPosition != position) {
            audioFormatAdapter.selectedPosition = position;
            audioFormatAdapter.notifyDataSetChanged();
        }
        extractAudioOperationFragment.mSelAudioFormat = (AudioFormat) extractAudioOperationFragment.mFormatAdapter.getItem(position);
        extractAudioOperationFragment.updateSelFormatView(extractAudioOperationFragment.mSelAudioFormat);
    }

    /**
     * bitmapPool here is another CallbackHub whose own target is the activity, so two casts are
     * needed. The dialog is closed first, and because isEmpty(null) is true, the toast always
     * shows the activity's string resource.
     */
    @Override
    public void onFailure() {
        CallbackHub owner = (CallbackHub) this.bitmapPool;
        ((VideoExtractAudioActivity) owner.bitmapPool).dismissDialog();
        ToastUtils.showShort(TextUtils.isEmpty(null) ? ((VideoExtractAudioActivity) owner.bitmapPool).getString(2131821333) : null);
    }

    /**
     * A left title-bar click acts as a back press.
     */
    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) this.bitmapPool).onBackPressed();
    }

    /**
     * Every call gets the same EventListener held in bitmapPool. A null call throws from the
     * Kotlin parameter check before that happens.
     */
    @Override
    public EventListener create(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return (EventListener) this.bitmapPool;
    }

    /**
     * Reaches the activity through the owning CallbackHub and shows progress as a percentage in
     * the formatted resource string; for example, 42 becomes "42%".
     */
    @Override
    public void onProgress(int progress) {
        VideoExtractAudioActivity videoExtractAudioActivity = (VideoExtractAudioActivity) ((CallbackHub) this.bitmapPool).bitmapPool;
        videoExtractAudioActivity.showDialog(videoExtractAudioActivity.getString(2131821341, progress + "%"));
    }

    /**
     * When the activity was started for a result, the player is opened for a result with request
     * code 1 and this activity stays open. Otherwise the player starts and this activity finishes.
     */
    @Override
    public void onSuccess(String path) {
        CallbackHub owner = (CallbackHub) this.bitmapPool;
        if (((VideoExtractAudioActivity) owner.bitmapPool).hasReqRet) {
            AudioPlayerActivity.startForRet((VideoExtractAudioActivity) owner.bitmapPool, path, 1);
            return;
        }
        AudioPlayerActivity.start((VideoExtractAudioActivity) owner.bitmapPool, path);
        ((VideoExtractAudioActivity) owner.bitmapPool).finish();
    }

    /**
     * Right and title clicks do nothing.
     */
    @Override
    public void onRightClick(View view) {
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at runtime and the original
        // throwable leaves unchanged. The RuntimeException return type only lets callers write
        // throw sneakyThrow(e); the method never returns.
        throw (T) thrown;
    }

    @Override
    public void onTitleClick(View view) {
    }
}
