/*
 * Runs one of many unrelated small jobs, chosen by an integer kind, so that a single Runnable type
 * can be posted for all of them. The kind and the target object are fixed at construction. run
 * casts the target to the type that kind expects and acts on it. Some kinds release ad listeners,
 * one builds and shows a text toast, one runs a connection-pool cleanup loop that blocks between
 * passes, and several refresh a video screen's time label and repost themselves every 500 ms.
 */
package app.ui;

import ksad.CodeRateTask;
import ksad.DataPointList;
import ksad.Pattern;
import ksad.QueuedAction;
import ksad.RewardVideoLoader;
import ksad.ScheduledAction;

import runtime.Intrinsics;

import refresh.RefreshRunnable;

import listener.ResultListener;

import app.callbacks.CallbackHub;
import app.view.StringFormatter;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.M_2;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.P_2;
import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.i_2;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.picselect.activity.BaseSelectActivity;
import com.warkiz.widget.IndicatorSeekBar;

import bidding.BiddingAd;

import connection.ConnectionPool;
import connection.PooledConnection;

import flc.ast.activity.VideoBgActivity;
import flc.ast.activity.VideoCompressActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoGifActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoSpliceActivity;
import flc.ast.activity.VideoTailorActivity;
import flc.ast.databinding.ActivityVideoBgBinding;
import flc.ast.databinding.ActivityVideoCompressBinding;
import flc.ast.databinding.ActivityVideoFilterBinding;
import flc.ast.databinding.ActivityVideoFormatBinding;
import flc.ast.databinding.ActivityVideoGifBinding;
import flc.ast.databinding.ActivityVideoRotateBinding;
import flc.ast.databinding.ActivityVideoSpliceBinding;
import flc.ast.databinding.ActivityVideoTailorBinding;

import http2.Http2Session;

import identifier.IdentifierStats;

import java.lang.ref.WeakReference;

import internal.ResponseCloser;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public final class TimeUpdateTask implements Runnable {

    /**
     * Selects the branch in run; 0 to 23 have their own cases and any other value falls to the
     * seek-bar relayout.
     */
    public final int kind;
    /**
     * The object run acts on; its runtime type must match what the kind's case casts to, or run
     * throws ClassCastException.
     */
    public final Object target;

    /**
     * The caller must pair the kind with a target of the matching type, since nothing is checked
     * until run casts it.
     */
    public TimeUpdateTask(Object obj, int i) {
        this.kind = i;

        this.target = obj;
    }

    /**
     * Always builds the toast job (kind 10), with the text that the toast will display.
     */
    public TimeUpdateTask(CharSequence charSequence) {
        this.kind = 10;

        this.target = charSequence;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                TitleBar titleBar = (TitleBar) this.target;
                // The title bar is registered as its own layout-change listener.
                titleBar.addOnLayoutChangeListener(titleBar);
                return;
            case 1:
                ((QueuedAction) this.target).perform();
                return;
            case 2:
                ((ScheduledAction) this.target).perform();
                return;
            // Cases 3 to 6 share one pattern: detach the ad's listener, then null the stored
            // reference, so a repeated run finds null and does nothing.
            case 3:
                DataPointList dataPointList = (DataPointList) this.target;
                KsNativeAd ksNativeAd = dataPointList.nativeAd;
                if (ksNativeAd != null) {
                    ksNativeAd.setVideoPlayListener(null);
                    dataPointList.nativeAd = null;
                    return;
                }
                return;
            case 4:
                CodeRateTask codeRateTask = (CodeRateTask) this.target;
                // Only this case logs before releasing.
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd ksFullScreenVideoAd = codeRateTask.fullScreenVideoAd;
                if (ksFullScreenVideoAd != null) {
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    codeRateTask.fullScreenVideoAd = null;
                    return;
                }
                return;
            case 5:
                Pattern pattern = (Pattern) this.target;
                KsInterstitialAd ksInterstitialAd = pattern.interstitialAd;
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(null);
                    pattern.interstitialAd = null;
                    return;
                }
                return;
            case 6:
                RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) this.target;
                KsRewardVideoAd ksRewardVideoAd = rewardVideoLoader.rewardVideoAd;
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener(null);
                    rewardVideoLoader.rewardVideoAd = null;
                    return;
                }
                return;
            case 7:
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                ResultListener resultListener = smartRefreshLayout.W;
                // With a load-more listener set it is called directly; otherwise a RefreshRunnable
                // is posted on e2 to run 2000 ms later.
                if (resultListener != null) {
                    resultListener.onLoadMore();
                    return;
                } else {
                    smartRefreshLayout.e2.postDelayed(new RefreshRunnable(0, smartRefreshLayout, false), 2000);
                    return;
                }
            case 8:
                // Skips the whole upload when the summed counters are zero, so an idle period
                // sends nothing.
                if (IdentifierStats.oaidQueryCount + IdentifierStats.oaidSuccessCount + IdentifierStats.oaidFailCount + IdentifierStats.vaidNullCount + (IdentifierStats.vaidQueryCount + IdentifierStats.vaidSuccessCount + IdentifierStats.vaidFailCount + IdentifierStats.vaidNullCount) + (IdentifierStats.aaidQueryCount + IdentifierStats.aaidSuccessCount + IdentifierStats.aaidFailCount + IdentifierStats.aaidNullCount) > 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("oaid", IdentifierStats.formatStats((IdentifierStats) this.target, IdentifierStats.oaidQueryCount, IdentifierStats.oaidSuccessCount, IdentifierStats.oaidFailCount, IdentifierStats.oaidNullCount));
                    contentValues.put("vaid", IdentifierStats.formatStats((IdentifierStats) this.target, IdentifierStats.vaidQueryCount, IdentifierStats.vaidSuccessCount, IdentifierStats.vaidFailCount, IdentifierStats.vaidNullCount));
                    contentValues.put("aaid", IdentifierStats.formatStats((IdentifierStats) this.target, IdentifierStats.aaidQueryCount, IdentifierStats.aaidSuccessCount, IdentifierStats.aaidFailCount, IdentifierStats.aaidNullCount));
                    CallbackHub callbackHub = IdentifierStats.callbackHub;
                    ContentValues[] contentValuesArr = {contentValues};
                    // Three entries, one per identifier family, each formatted from its query,
                    // success, fail and null counters, are bulk-inserted through the context taken
                    // from callbackHub.
                    Uri parse = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (parse != null) {
                        try {
                            Log.d("VMS_SDK_DB", "insert:" + ((Context) callbackHub.bitmapPool).getContentResolver().bulkInsert(parse, contentValuesArr));
                        } catch (Exception e) {
                            // A failed insert is only logged, and the counters below are still
                            // reset, so the stats from that period are dropped.
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // All twelve counters restart from zero after each upload attempt.
                    IdentifierStats.aaidSuccessCount = 0;
                    IdentifierStats.aaidQueryCount = 0;
                    IdentifierStats.vaidSuccessCount = 0;
                    IdentifierStats.vaidQueryCount = 0;
                    IdentifierStats.oaidSuccessCount = 0;
                    IdentifierStats.oaidQueryCount = 0;
                    IdentifierStats.aaidNullCount = 0;
                    IdentifierStats.aaidFailCount = 0;
                    IdentifierStats.vaidNullCount = 0;
                    IdentifierStats.vaidFailCount = 0;
                    IdentifierStats.oaidNullCount = 0;
                    IdentifierStats.oaidFailCount = 0;
                    return;
                }
                return;
            case 9:
                ((BaseSelectActivity) this.target).dismissLoadingDialog();
                return;
            case 10:
                // Picks the toast implementation in order: notifications on without overlay
                // permission uses T_2; below SDK 25 uses S_2(2005); with overlay permission it
                // uses S_2(2038) on SDK 26 or higher and S_2(2002) below that; anything else uses
                // S_2 with the default style. Example: SDK 30 with notifications off and overlay
                // granted gives S_2(2038).
                M_2.a(new com.blankj.utilcode.util.a_2(1));
                U_2 defaultStyle = U_2.b;
                P_2 toast;
                if (NotificationManagerCompat.from(i_2.o()).areNotificationsEnabled() && !Settings.canDrawOverlays(i_2.o())) {
                    toast = new T_2(defaultStyle);
                } else if (Build.VERSION.SDK_INT < 25) {
                    toast = new S_2(2005);
                } else if (Settings.canDrawOverlays(i_2.o())) {
                    toast = Build.VERSION.SDK_INT >= 26 ? new S_2(2038) : new S_2(2002);
                } else {
                    toast = new S_2(defaultStyle, 0);
                }
                // Held only weakly, so this static reference does not keep the toast alive.
                U_2.c = new WeakReference<>(toast);
                Drawable[] drawableArr = toast.b.a;
                View view = null;
                // A custom layout is inflated only when at least one of the four drawables in
                // toast.b.a is set; the "dark" and "light" checks compare against null and are
                // always false.
                if ("dark".equals((Object) null) || "light".equals((Object) null) || drawableArr[0] != null || drawableArr[1] != null || drawableArr[2] != null || drawableArr[3] != null) {
                    view = ((LayoutInflater) i_2.o().getSystemService("layout_inflater")).inflate(2131558966, null);
                    TextView textView = (TextView) view.findViewById(16908299);
                    if ("dark".equals((Object) null)) {
                        ((GradientDrawable) view.getBackground().mutate()).setColor(Color.parseColor("#BB000000"));
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    textView.setText((CharSequence) this.target);
                    // Each non-null drawable becomes the background of its own view in the
                    // inflated layout, and that view is made visible (0 is View.VISIBLE).
                    if (drawableArr[0] != null) {
                        View findViewById = view.findViewById(2131363636);
                        ViewCompat.setBackground(findViewById, drawableArr[0]);
                        findViewById.setVisibility(0);
                    }
                    if (drawableArr[1] != null) {
                        View findViewById2 = view.findViewById(2131363638);
                        ViewCompat.setBackground(findViewById2, drawableArr[1]);
                        findViewById2.setVisibility(0);
                    }
                    if (drawableArr[2] != null) {
                        View findViewById3 = view.findViewById(2131363637);
                        ViewCompat.setBackground(findViewById3, drawableArr[2]);
                        findViewById3.setVisibility(0);
                    }
                    if (drawableArr[3] != null) {
                        View findViewById4 = view.findViewById(2131363635);
                        ViewCompat.setBackground(findViewById4, drawableArr[3]);
                        findViewById4.setVisibility(0);
                    }
                }
                // Without custom drawables the toast's existing view is reused, and a fresh layout
                // is inflated only if that view is missing or has no message text view.
                if (view != null) {
                    toast.c = view;
                    toast.a.setView(view);
                    toast.c();
                } else {
                    toast.c = toast.a.getView();
                    View view2 = toast.c;
                    if (view2 == null || view2.findViewById(16908299) == null) {
                        toast.c = ((LayoutInflater) i_2.o().getSystemService("layout_inflater")).inflate(2131558966, null);
                        toast.a.setView(toast.c);
                    }
                    ((TextView) toast.c.findViewById(16908299)).setText((CharSequence) this.target);
                    toast.c();
                }
                // The toast is shown only after its view and text are set.
                toast.d();
                return;
            case 11:
                ((S_2) this.target).a();
                return;
            case 12:
                ((S_2) this.target).a();
                return;
            case 13:
                BiddingAd biddingAd = (BiddingAd) this.target;
                // The bid price from getCpm is cast to int before it is sent with the win notice.
                biddingAd.ad.sendWinNotification((int) biddingAd.getCpm());
                return;
            case 14:
                // Loops until nothing is left to watch: each pass either evicts one connection and
                // repeats at once, waits and repeats, or returns.
                while (true) {
                    ConnectionPool pool = (ConnectionPool) this.target;
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    PooledConnection longestIdle = null;
                    boolean evict = false;
                    // The scan runs under the pool's lock, so the counts and the longest-idle
                    // choice reflect one consistent view of the connection list.
                    synchronized (pool) {
                        long longestIdleDuration = Long.MIN_VALUE;
                        int idleCount = 0;
                        int inUseCount = 0;
                        for (PooledConnection next : pool.connections) {
                            Intrinsics.checkValueNotNull(next, "connection");
                            // A connection with live allocations counts as in use; every other one
                            // is idle, and the one idle longest is remembered.
                            if (pool.countActiveAllocations(next, nanoTime) > 0) {
                                inUseCount++;
                            } else {
                                idleCount++;
                                long idleDuration = nanoTime - next.idleAtNanos;
                                if (idleDuration > longestIdleDuration) {
                                    longestIdle = next;
                                    longestIdleDuration = idleDuration;
                                }
                            }
                        }
                        waitNanos = pool.keepAliveDurationNs;
                        // Eviction happens when the longest idle time has reached the keep-alive
                        // or there are more idle connections than allowed. Otherwise the pass
                        // sleeps until the oldest idle one would expire. Example: keep-alive 300 s
                        // and longest idle 120 s give a 180 s wait. With only in-use connections
                        // it waits the full keep-alive.
                        if (longestIdleDuration < waitNanos && idleCount <= pool.maxIdleConnections) {
                            if (idleCount > 0) {
                                waitNanos -= longestIdleDuration;
                            } else if (inUseCount == 0) {
                                // An empty pool ends the loop, and cleanupRunning is cleared so a
                                // later cleanup can be started again.
                                pool.cleanupRunning = false;
                                waitNanos = -1L;
                            }
                        } else {
                            // the connection is taken out under the lock and closed after it
                            pool.connections.remove(longestIdle);
                            evict = true;
                        }
                    }
                    if (evict) {
                        if (longestIdle == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The socket is closed outside the lock, and the wait of zero makes the
                        // next pass run straight away.
                        ResponseCloser.closeQuietly(longestIdle.socket());
                        waitNanos = 0L;
                    }
                    if (waitNanos != -1L) {
                        try {
                            ConnectionPool waitPool = (ConnectionPool) this.target;
                            Intrinsics.checkParameterNotNull(waitPool, "$this$lockAndWaitNanos");
                            // The wait is split into whole milliseconds plus leftover nanoseconds
                            // for Object.wait. Example: 1,500,000,123 ns becomes 1500 ms and 123
                            // ns. A zero wait skips the call entirely.
                            long millis = waitNanos / ((long) 1000000);
                            synchronized (waitPool) {
                                int nanos = (int) (waitNanos - (millis * ((long) 1000000)));
                                if (millis > 0 || nanos > 0) {
                                    // Waiting on the pool releases its lock, so other threads can
                                    // use the pool during the sleep.
                                    waitPool.wait(millis, nanos);
                                }
                            }
                        } catch (InterruptedException unused) {
                            ((ConnectionPool) this.target).evictAll();
                        }
                    } else {
                        return;
                    }
                }
            case 15:
                // Cases 15 to 17 and 20 to 22 write the current playback position as mm:ss, then
                // repost this same task 500 ms later. The label keeps updating for as long as the
                // handler keeps the task.
                VideoBgActivity bgActivity = (VideoBgActivity) this.target;
                bgActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(bgActivity.mDataBinding.videoView.getCurrentPosition()));
                VideoBgActivity.getHandler(bgActivity).postDelayed(this, 500);
                return;
            case 16:
                VideoCompressActivity compressActivity = (VideoCompressActivity) this.target;
                compressActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(compressActivity.mDataBinding.videoView.getCurrentPosition()));
                VideoCompressActivity.getHandler(compressActivity).postDelayed(this, 500);
                return;
            case 17:
                VideoFilterActivity filterActivity = (VideoFilterActivity) this.target;
                filterActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(filterActivity.mDataBinding.videoView.getCurrentPosition()));
                VideoFilterActivity.getHandler(filterActivity).postDelayed(this, 500);
                return;
            case 18:
                VideoFormatActivity formatActivity = (VideoFormatActivity) this.target;
                // The label changes only while the video plays, as "current/total" in the pattern
                // read from the string resource. The task is rescheduled even when paused, using
                // the task held by the activity rather than this.
                if (formatActivity.mDataBinding.videoView.isPlaying()) {
                    formatActivity.mDataBinding.tvTime.setText(TimeUtils.millis2String(formatActivity.mDataBinding.videoView.getCurrentPosition(), formatActivity.getString(2131820681)) + "/" + TimeUtils.millis2String(MediaUtil.getDuration(VideoFormatActivity.sVideoPath), formatActivity.getString(2131820681)));
                }
                VideoFormatActivity.getHandler(formatActivity).postDelayed(VideoFormatActivity.getTaskUpdateTime(formatActivity), 500);
                return;
            case 19:
                VideoGifActivity gifActivity = (VideoGifActivity) this.target;
                if (gifActivity.mDataBinding.videoView.isPlaying()) {
                    gifActivity.mDataBinding.tvTime.setText(TimeUtils.millis2String(gifActivity.mDataBinding.videoView.getCurrentPosition(), gifActivity.getString(2131820681)) + "/" + TimeUtils.millis2String(MediaUtil.getDuration(VideoGifActivity.sVideoPath), gifActivity.getString(2131820681)));
                }
                VideoGifActivity.getHandler(gifActivity).postDelayed(VideoGifActivity.getTaskUpdateTime(gifActivity), 500);
                return;
            case 20:
                VideoRotateActivity rotateActivity = (VideoRotateActivity) this.target;
                rotateActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(rotateActivity.mDataBinding.videoView.getCurrentPosition()));
                VideoRotateActivity.getHandler(rotateActivity).postDelayed(this, 500);
                return;
            case 21:
                VideoSpliceActivity spliceActivity = (VideoSpliceActivity) this.target;
                spliceActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(spliceActivity.mDataBinding.videoView.getCurrentPosition()));
                VideoSpliceActivity.getHandler(spliceActivity).postDelayed(this, 500);
                return;
            case 22:
                VideoTailorActivity tailorActivity = (VideoTailorActivity) this.target;
                tailorActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(tailorActivity.mDataBinding.videoView.getCurrentPosition()));
                VideoTailorActivity.getHandler(tailorActivity).postDelayed(this, 500);
                return;
            case 23:
                Http2Session session = (Http2Session) this.target;
                // The thread is renamed after the connection for the duration of the ping.
                String threadName = StringFormatter.build(new StringBuilder("OkHttp "), session.connectionName, " ping");
                Thread currentThread = Thread.currentThread();
                Intrinsics.checkValueNotNull(currentThread, "currentThread");
                String name = currentThread.getName();
                currentThread.setName(threadName);
                try {
                    session.writePing(0, 0, false);
                    return;
                } finally {
                    // Restoring in finally brings the old name back even if writePing throws.
                    currentThread.setName(name);
                }
            default:
                ((IndicatorSeekBar) this.target).requestLayout();
                return;
        }
    }
}
