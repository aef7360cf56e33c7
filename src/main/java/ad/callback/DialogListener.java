/*
 * Dispatches ad SDK, confirmation, video-edit, list-click, search-result and splash callbacks to
 * one target object. The int tag fixed at construction picks the branch in each switch and the
 * type the target is cast to, so a tag paired with the wrong target type fails with
 * ClassCastException when the callback fires. The class also serves as an ASN.1 byte sink:
 * createEncoder picks an encoder over a ByteArrayOutputStream, writeEncodable hands this object to
 * an Encodable, and the Encodable calls back into writeTag, writeLength and writeBytes. Banner
 * callbacks share the bridge's callbackFired flag, so only one of success or failure reaches the
 * adapter.
 */
package ad.callback;

import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;
import com.stark.ve.filter.FilterAdapter;
import com.stark.ve.filter.FilterOperationFragment;
import com.stark.ve.format.FmtConvertOperationFragment;
import com.stark.ve.format.VideoFormatAdapter;
import com.stark.ve.gif.ShowGifActivity;

import algorithm.AlgorithmIdent;
import app.dispatch.BackgroundVideoCallback;
import asn1.DerOutputStream;
import asn1.Encodable;
import asn1.EncodableElement;
import asn1.TaggedElement;
import banner.BannerEventListener;
import confirm.ConfirmCallback;
import download.AppDialogListener;
import editor.EditListener;
import editor.EditProgressListener;
import encoding.ByteSink;
import crypto.signature.SignatureFactory;
import filter.FilterItem;
import filter.FilterSelectListener;
import format.FormatSelectListener;
import nativead.NativeEventListener;
import operator.CryptoException;
import provider.DigestProvider;
import result.ResultCallback;
import route.RouteTracker;
import splash.SplashAdLoader;
import stream.DigestHolder;

import flc.ast.activity.RecentFileActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.activity.SearchResultActivity;
import flc.ast.activity.VideoCompressActivity;
import flc.ast.activity.VideoGifActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoSpliceActivity;
import flc.ast.activity.VideoTailorActivity;
import flc.ast.databinding.ActivitySearchResultBinding;
import flc.ast.databinding.ActivityVideoCompressBinding;
import flc.ast.databinding.ActivityVideoRotateBinding;
import flc.ast.databinding.ActivityVideoSpliceBinding;
import flc.ast.databinding.ActivityVideoTailorBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.LinkedHashSet;

import okhttp3.Route;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.bean.StkResSetBean;
import stark.common.core.appconfig.AppConfig;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Shared callback implementation; {@code tag} selects which target and behaviour each callback uses.
 */
public class DialogListener implements NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, ConfirmCallback, EditListener, EditProgressListener,
        ResultCallback, DigestProvider, RouteTracker, ByteSink, OnItemClickListener, FilterSelectListener, FormatSelectListener, SplashAdLoader, BannerEventListener, NativeEventListener, AppDialogListener {
    /**
     * Selects the branch in the switch-based callbacks; methods without a switch ignore it and
     * assume a single target type.
     */
    public final int tag;
    /**
     * Each callback casts this to the type it expects: an activity, fragment, ad wrapper, route
     * set or ByteArrayOutputStream, depending on the tag.
     */
    public Object target;

    /**
     * Pairs a target with the tag that decides how it will be cast; nothing checks that the two
     * match.
     */
    public DialogListener(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    private void release() {
    }

    private void reset() {
    }

    /**
     * Chooses an encoder by name. "DER" and "DL" give DerOutputStream instances with modes 0 and
     * 1, returned as DialogListener, so DerOutputStream is a subclass; any other name gives a
     * plain instance with tag 28 that writes straight to output. Calling equals on encoding means
     * a null name throws NullPointerException.
     */
    public static DialogListener createEncoder(ByteArrayOutputStream output, String encoding) {
        if (encoding.equals("DER")) {
            return new DerOutputStream(output, 0);
        }
        if (encoding.equals("DL")) {
            return new DerOutputStream(output, 1);
        }
        return new DialogListener(output, 28);
    }

    /**
     * Wraps the same output stream in a new mode-0 encoder, so bytes from both objects land in one
     * buffer in call order; the cast requires target to be a ByteArrayOutputStream.
     */
    public DerOutputStream asDer() {
        return new DerOutputStream((ByteArrayOutputStream) this.target, 0);
    }

    /**
     * Mode-1 counterpart of asDer, typed as DialogListener.
     */
    public DialogListener asDl() {
        return new DerOutputStream((ByteArrayOutputStream) this.target, 1);
    }

    private void handleError(AdError adError) {
    }

    private void handleFailure(AdError adError) {
    }

    @Override
    public void onConfirm() {
        // Tag 7 deletes through RecentFileActivity; every other tag falls to RecordActivity, so a
        // target of any other type throws on confirm.
        switch (this.tag) {
            case 7:
                RecentFileActivity.doDelete((RecentFileActivity) this.target);
                return;
            default:
                RecordActivity.deleteAction((RecordActivity) this.target);
                return;
        }
    }

    // Removes the route from the tracked set.
    public synchronized void connected(Route route) {
        ((LinkedHashSet) this.target).remove(route);
    }

    /**
     * Delegates to the wrapped loader only when ads are allowed for this activity, splash ads are
     * switched on and the device passes the real-user check. Otherwise the callback's skipToMain
     * runs at once, so that callback must have been built around an ADBaseSplashActivity.
     */
    @Override
    public void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, DialogListener callback) {
        AppConfig config = AppConfig.getInstance();
        if (!config.isAdDisabled(activity) && config.isSplashAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAdLoader) this.target).loadSplashAd(activity, container, adId, callback);
            return;
        }
        callback.skipToMain();
    }

    /**
     * Forwards to the wrapped loader and ignores the config checks made in loadSplashAd.
     */
    @Override
    public boolean isReady() {
        return ((SplashAdLoader) this.target).isReady();
    }

    /**
     * Serves as the fallback path of loadSplashAd; the target must be the splash activity.
     */
    public void skipToMain() {
        ((ADBaseSplashActivity) this.target).goToMainActivity();
    }

    /**
     * Obtains a MessageDigest for the algorithm from the target's signatureSource, wraps it in a
     * DigestHolder with tag 2, and returns it inside a BackgroundVideoCallback with tag 14. Setup
     * failures surface as CryptoException carrying the original cause, so callers handle one
     * checked type.
     */
    public BackgroundVideoCallback newDigestStream(AlgorithmIdent algorithmIdent) throws CryptoException {
        DigestHolder holder;
        try {
            MessageDigest digest = ((SignatureFactory) this.target).signatureSource.createDigest(algorithmIdent);
            holder = new DigestHolder(2);
            holder.target = digest;
        } catch (GeneralSecurityException e) {
            throw new CryptoException("exception on setup: " + e, e);
        }
        return new BackgroundVideoCallback(algorithmIdent, holder, 14, false);
    }

    /**
     * Single-byte primitive used by writeTag, writeLength and writeTagged; ByteArrayOutputStream
     * keeps only the low 8 bits, so the negative bytes passed by writeLength come out as intended.
     */
    public void writeByte(int value) throws IOException {
        ((ByteArrayOutputStream) this.target).write(value);
    }

    /**
     * Copies length bytes starting at offset; writeTag uses a non-zero offset to skip unused
     * buffer slots.
     */
    public void writeBytes(byte[] bytes, int offset, int length) throws IOException {
        ((ByteArrayOutputStream) this.target).write(bytes, offset, length);
    }

    @Override
    public void onADClicked() {
        // Tag 0 notifies the native ad wrapper and tag 1 the generic ad wrapper; any other tag
        // treats the target as a banner bridge.
        switch (this.tag) {
            case 0:
                ((NativeAdWrapper) this.target).notifyOnClickAd();
                return;
            case 1:
                ((AdWrapper) this.target).notifyOnClickAd();
                return;
            default:
                {
                    // The cast is to BannerAdBridge but the bridge is used as
                    // MediationBaseAdBridge, so the bridge type extends it; nothing is sent while
                    // mGMAd is unset.
                    MediationBaseAdBridge bridge = (BannerAdBridge) this.target;
                    if (bridge.mGMAd != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        // Event code 1009 and the array go to k before apply; onADExposure,
                        // onADClosed and onADLeftApplication repeat this step with 1008, 1014 and
                        // 1016.
                        com.kwad.components.ad.feed.widget.s_2.k(1009, array, -99999987, -99999985, Void.class);
                        bridge.mGMAd.apply(array);
                    }
                    return;
                }
        }
    }

    @Override
    public void onADClosed() {
        // Only a banner-bridge target is valid here, whatever the tag; the close event is dropped
        // silently when mGMAd is null.
        MediationBaseAdBridge bridge = (BannerAdBridge) this.target;
        if (bridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            com.kwad.components.ad.feed.widget.s_2.k(1014, array, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(array);
        }
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExposed() {
        // Tag 0 goes to the native ad wrapper; every other tag, including banner tags, is cast to
        // AdWrapper.
        switch (this.tag) {
            case 0:
                ((NativeAdWrapper) this.target).notifyOnShowAd();
                return;
            default:
                ((AdWrapper) this.target).notifyOnShowAd();
                return;
        }
    }

    @Override
    public void onADExposure() {
        // Banner exposure is forwarded with event code 1008 under the same null guard as the other
        // banner events.
        MediationBaseAdBridge bridge = (BannerAdBridge) this.target;
        if (bridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            com.kwad.components.ad.feed.widget.s_2.k(1008, array, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(array);
        }
    }

    @Override
    public void onADLeftApplication() {
        // Leaving the app is forwarded with event code 1016.
        MediationBaseAdBridge bridge = (BannerAdBridge) this.target;
        if (bridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            com.kwad.components.ad.feed.widget.s_2.k(1016, array, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(array);
        }
    }

    @Override
    public void onADReceive() {
        // onADReceive and onNoAD both test and set callbackFired, so whichever arrives first
        // reports and any later one is ignored.
        BannerAdBridge bridge = (BannerAdBridge) this.target;
        if (!bridge.callbackFired) {
            bridge.callbackFired = true;
            UnifiedBannerView bannerView = bridge.bannerView;
            BannerAdLoader loader = bridge.loader;
            // With no banner view the price step is skipped, but success is still reported.
            if (bannerView != null) {
                if (loader.adapter.isClientBidding()) {
                    int ecpm = bridge.bannerView.getECPM();
                    // Client bidding takes the raw eCPM as the price and clamps zero or negative
                    // values to 0.0; for example 150 becomes 150.0 and -1 becomes 0.0.
                    bridge.setCpm(ecpm > 0 ? ecpm : 0.0);
                } else if (loader.adapter.isMultiBidding()) {
                    // Multi bidding reports the level from getECPMLevel instead of a price.
                    bridge.setCpmLevel(bridge.bannerView.getECPMLevel());
                }
            }
            loader.adapter.notifyAdSuccess(bridge, bridge.mGMAd);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onButtonClick(int button) {
        // Forwards a dialog button press to the init callback only when both the config and its
        // callback exist.
        InitAdapter initAdapter = (InitAdapter) this.target;
        MediationInitConfig initConfig = initAdapter.initConfig;
        if (initConfig != null && initConfig.getInitCallback() != null) {
            SparseArray<Object> array = new SparseArray<>();
            com.kwad.components.ad.feed.widget.s_2.k(8212, array, -99999987, -99999985, Void.class);
            // Key 8095 carries the pressed button after k has filled the array for event 8212.
            array.put(8095, button);
            initAdapter.initConfig.getInitCallback().apply(array);
        }
    }

    @Override
    public void onFailure() {
        // Tags 10 to 14 close the progress dialog of the matching editing activity and show a
        // failure toast. Any other tag expects the video-edit library's own VideoGifActivity, a
        // different class from the one used for tag 11.
        switch (this.tag) {
            case 10:
                {
                    VideoCompressActivity activity = (VideoCompressActivity) this.target;
                    com.blankj.utilcode.util.ToastUtils.showShort(activity.getString(2131821402));
                    activity.dismissDialog();
                    return;
                }
            case 11:
                {
                    VideoGifActivity activity = (VideoGifActivity) this.target;
                    activity.dismissDialog();
                    com.blankj.utilcode.util.ToastUtils.showShort(activity.getString(2131821325));
                    return;
                }
            case 12:
                ((VideoRotateActivity) this.target).dismissDialog();
                com.blankj.utilcode.util.ToastUtils.showShort(2131821195);
                return;
            case 13:
                ((VideoSpliceActivity) this.target).dismissDialog();
                com.blankj.utilcode.util.ToastUtils.showShort(2131821231);
                return;
            case 14:
                ((VideoTailorActivity) this.target).dismissDialog();
                com.blankj.utilcode.util.ToastUtils.showShort(2131820669);
                return;
            default:
                {
                    com.stark.ve.gif.VideoGifActivity activity = (com.stark.ve.gif.VideoGifActivity) this.target;
                    // Passes no error object, only a localized message.
                    activity.onEditFailure(null, activity.getString(2131821325));
                    return;
                }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tag 18 handles the filter list and other tags the format list. Both reset selPosition
        // and refresh the whole list only when the click moves the selection, so repeated taps on
        // the same row cause no redraw.
        switch (this.tag) {
            case 18:
                {
                    FilterItem item = (FilterItem) adapter.getItem(position);
                    ((FilterOperationFragment) this.target).mSelFilterItem = item;
                    FilterAdapter filterAdapter = (FilterAdapter) adapter;
                    if (filterAdapter.selPosition != position) {
                        filterAdapter.selPosition = position;
                        filterAdapter.notifyDataSetChanged();
                    }
                    return;
                }
            default:
                {
                    FmtConvertOperationFragment fragment = (FmtConvertOperationFragment) this.target;
                    // Reads the fragment's own format adapter rather than the adapter argument, so
                    // the click must come from that list.
                    VideoFormatAdapter formatAdapter = fragment.mFormatAdapter;
                    if (formatAdapter.selPosition != position) {
                        formatAdapter.selPosition = position;
                        formatAdapter.notifyDataSetChanged();
                    }
                    // The chosen format is read after the selection update and then shown.
                    fragment.mSelVideoFormat = (VideoFormat) fragment.mFormatAdapter.getItem(position);
                    fragment.updateSelFormatView(fragment.mSelVideoFormat);
                    return;
                }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Shares callbackFired with onADReceive; a null error is reported with code -1 and a fixed
        // fallback message.
        BannerAdBridge bridge = (BannerAdBridge) this.target;
        if (!bridge.callbackFired) {
            bridge.callbackFired = true;
            bridge.loader.adapter.notifyAdFailed(adError != null ? adError.getErrorCode() : -1,
                    adError != null ? adError.getErrorMsg() : "\u4f4d\u7f6e\u9519\u8bef");
        }
    }

    @Override
    public void onProgress(int progress) {
        // Tags 10 to 14 rebuild the dialog text of the matching activity on each update; any other
        // tag forwards the raw value.
        switch (this.tag) {
            case 10:
                {
                    VideoCompressActivity activity = (VideoCompressActivity) this.target;
                    activity.showDialog(activity.getString(2131821403) + progress + activity.getString(2131821309));
                    return;
                }
            case 11:
                {
                    // Tag 11 formats the percentage into a resource string; 40 becomes the
                    // argument "40%".
                    Object[] formatArgs = {progress + "%"};
                    VideoGifActivity activity = (VideoGifActivity) this.target;
                    activity.showDialog(activity.getString(2131821341, formatArgs));
                    return;
                }
            case 12:
                {
                    VideoRotateActivity activity = (VideoRotateActivity) this.target;
                    activity.showDialog(activity.getString(2131821196) + progress + "%");
                    return;
                }
            case 13:
                {
                    VideoSpliceActivity activity = (VideoSpliceActivity) this.target;
                    activity.showDialog(activity.getString(2131821232) + progress + "%");
                    return;
                }
            case 14:
                {
                    VideoTailorActivity activity = (VideoTailorActivity) this.target;
                    activity.showDialog(activity.getString(2131820670) + progress + "%");
                    return;
                }
            default:
                ((com.stark.ve.gif.VideoGifActivity) this.target).onEditProgress(progress);
                return;
        }
    }

    @Override
    public void onResult(boolean success, String message, Object data) {
        // Results accumulate in the activity's list across calls; new articles are added only when
        // success is true and the batch is non-empty.
        StkResSetBean bean = (StkResSetBean) data;
        SearchResultActivity activity = (SearchResultActivity) this.target;
        // Because of the short circuit, bean is dereferenced only on success, so failed calls may
        // pass null data.
        if (success && bean.articleList.size() > 0) {
            SearchResultActivity.getResultList(activity).addAll(bean.articleList);
        }
        // The list is shown with View.VISIBLE (0) whenever anything has accumulated, even after a
        // failed call; otherwise it is hidden with View.GONE (8) and the empty view shown.
        if (SearchResultActivity.getResultList(activity).size() > 0) {
            SearchResultActivity.getResultAdapter(activity).setList(SearchResultActivity.getResultList(activity));
            activity.mDataBinding.rvSearch.setVisibility(0);
            activity.mDataBinding.llNoData.setVisibility(8);
            return;
        }
        activity.mDataBinding.rvSearch.setVisibility(8);
        activity.mDataBinding.llNoData.setVisibility(0);
    }

    @Override
    public void onSuccess(String videoPath) {
        // Each tag closes its progress dialog and records the new output, and most reload the
        // player; the default expects the video-edit library's VideoGifActivity.
        switch (this.tag) {
            case 10:
                {
                    VideoCompressActivity activity = (VideoCompressActivity) this.target;
                    activity.dismissDialog();
                    com.blankj.utilcode.util.ToastUtils.showShort(activity.getString(2131821404));
                    VideoCompressActivity.onVideoEdited(activity);
                    // videoPath is static, so the latest output is shared by every instance of the
                    // activity.
                    VideoCompressActivity.videoPath = videoPath;
                    activity.mDataBinding.ivVideoPlay.setImageResource(2131231380);
                    activity.mDataBinding.videoView.setVideoPath(VideoCompressActivity.videoPath);
                    activity.mDataBinding.videoView.seekTo(1);
                    activity.mDataBinding.videoView.start();
                    return;
                }
            case 11:
                {
                    VideoGifActivity activity = (VideoGifActivity) this.target;
                    activity.dismissDialog();
                    com.blankj.utilcode.util.ToastUtils.showShort(activity.getString(2131821199));
                    // The output is copied to public storage and also into the recent-files folder
                    // under a generated name that keeps the source file's extension.
                    FileP2pUtil.copyPrivateImgToPublic(activity.mContext, videoPath);
                    com.blankj.utilcode.util.FileUtils.copy(videoPath,
                            FileUtil.generateFilePath("/myRecentFile", "." + com.blankj.utilcode.util.FileUtils.getFileExtension(videoPath)));
                    VideoGifActivity.onVideoEdited(activity);
                    return;
                }
            case 12:
                {
                    VideoRotateActivity activity = (VideoRotateActivity) this.target;
                    activity.dismissDialog();
                    VideoRotateActivity.onVideoEdited(activity);
                    // As in the compress branch, the static path is replaced before the player
                    // loads it.
                    VideoRotateActivity.videoPath = videoPath;
                    activity.mDataBinding.videoView.setVideoPath(VideoRotateActivity.videoPath);
                    activity.mDataBinding.videoView.seekTo(1);
                    activity.mDataBinding.ivVideoPlay.setImageResource(2131231380);
                    activity.mDataBinding.videoView.start();
                    return;
                }
            case 13:
                {
                    VideoSpliceActivity activity = (VideoSpliceActivity) this.target;
                    activity.dismissDialog();
                    com.blankj.utilcode.util.ToastUtils.showShort(activity.getString(2131821233));
                    // Splice stores its path through a static helper instead of assigning the
                    // field directly.
                    VideoSpliceActivity.setVideoPath(activity, videoPath);
                    activity.mDataBinding.videoView.setVideoPath(videoPath);
                    activity.mDataBinding.videoView.seekTo(1);
                    activity.mDataBinding.ivVideoPlay.setImageResource(2131231380);
                    activity.mDataBinding.videoView.start();
                    return;
                }
            case 14:
                {
                    VideoTailorActivity activity = (VideoTailorActivity) this.target;
                    activity.dismissDialog();
                    com.blankj.utilcode.util.ToastUtils.showShort(2131820671);
                    VideoTailorActivity.setExperienced(activity);
                    VideoTailorActivity.videoPath = videoPath;
                    activity.mDataBinding.ivVideoPlay.setImageResource(2131231380);
                    activity.mDataBinding.videoView.setVideoPath(VideoTailorActivity.videoPath);
                    activity.mDataBinding.videoView.seekTo(1);
                    activity.mDataBinding.videoView.start();
                    return;
                }
            default:
                {
                    com.stark.ve.gif.VideoGifActivity activity = (com.stark.ve.gif.VideoGifActivity) this.target;
                    activity.dismissDialog();
                    // A caller that asked for a result gets the preview started with request code
                    // 1 while this activity stays open; otherwise the preview opens and this
                    // activity finishes.
                    if (activity.hasReqRet) {
                        ShowGifActivity.startForRet(activity, videoPath, 1);
                    } else {
                        ShowGifActivity.start(activity, videoPath);
                        activity.finish();
                    }
                    return;
                }
        }
    }

    /**
     * Each element is converted and written with its tag, in enumeration order.
     */
    public void writeElements(Enumeration enumeration) throws IOException {
        while (enumeration.hasMoreElements()) {
            writeEncodable(((EncodableElement) enumeration.nextElement()).toEncodable(), true);
        }
    }

    /**
     * Definite-length form: optional tag byte, then the length, then the raw content; for 3
     * content bytes the length is the single byte 0x03.
     */
    public void writeTagged(boolean withTag, int tagByte, byte[] bytes) throws IOException {
        if (withTag) {
            writeByte(tagByte);
        }
        writeLength(bytes.length);
        writeBytes(bytes, 0, bytes.length);
    }

    /**
     * Indefinite-length form: after the optional tag, 128 (0x80) marks an unknown length, the
     * elements follow, and two zero bytes close the contents.
     */
    public void writeIndefinite(boolean withTag, int tagByte, EncodableElement[] elements) throws IOException {
        if (withTag) {
            writeByte(tagByte);
        }
        writeByte(128);
        for (EncodableElement element : elements) {
            writeEncodable(element.toEncodable(), true);
        }
        writeByte(0);
        writeByte(0);
    }

    /**
     * Lengths up to 127 use one byte; larger ones use a count byte with the high bit set. For 300
     * the loop finds 2 bytes, so the output is 0x82, 0x01, 0x2C; for 128 it is 0x81, 0x80.
     */
    public void writeLength(int length) throws IOException {
        if (length > 127) {
            // Long form: a byte count followed by the length in big-endian order.
            int byteCount = 1;
            int remaining = length;
            // Counts the bytes needed by shifting out 8 bits at a time until nothing is left.
            while (true) {
                remaining >>>= 8;
                if (remaining == 0) {
                    break;
                }
                byteCount++;
            }
            writeByte((byte) (byteCount | 128));
            // Writes from the most significant byte down; the byte cast keeps only the low 8 bits
            // of each shifted value.
            for (int shift = (byteCount - 1) * 8; shift >= 0; shift -= 8) {
                writeByte((byte) (length >> shift));
            }
            return;
        }
        writeByte((byte) length);
    }

    /**
     * Tagged objects are written with their tag, like sequence elements.
     */
    public void writeTaggedObject(TaggedElement taggedElement) throws IOException {
        writeEncodable(taggedElement.toEncodable(), true);
    }

    @Override
    public String toString() {
        // Tag 17 shows the wrapped target's text; other tags keep Object's default.
        switch (this.tag) {
            case 17:
                return this.target.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The Encodable drives the output by calling back into this sink's write methods.
     */
    public void writeEncodable(Encodable encodable, boolean withTag) throws IOException {
        encodable.encode(this, withTag);
    }

    /**
     * Without withTag nothing is written. Tag numbers below 31 share one byte with the flags; for
     * example, flags 0xA0 and tag 2 give 0xA2.
     */
    public void writeTag(int flags, int tagNumber, boolean withTag) throws IOException {
        if (withTag) {
            if (tagNumber >= 31) {
                // High tag numbers follow the 0x1f marker in base-128 groups.
                writeByte(flags | 31);
                // Tags from 31 to 127 need a single following byte.
                if (tagNumber < 128) {
                    writeByte(tagNumber);
                    return;
                }
                // Larger tags are split into 7-bit groups from the low end, with the high bit set
                // on every group but the last; five slots cover a 32-bit int. For 200, buffer[4]
                // is 0x48 and buffer[3] is 0x81, so 0x81 0x48 is written.
                byte[] buffer = new byte[5];
                int start = 4;
                buffer[4] = (byte) (tagNumber & 127);
                do {
                    tagNumber >>= 7;
                    start--;
                    buffer[start] = (byte) ((tagNumber & 127) | 128);
                } while (tagNumber > 127);
                writeBytes(buffer, start, 5 - start);
                return;
            }
            writeByte(flags | tagNumber);
        }
    }

    /**
     * Tag 24 leaves target null; any other tag starts with an empty LinkedHashSet, the set that
     * connected removes routes from.
     */
    public DialogListener(int tag) {
        this.tag = tag;
        switch (tag) {
            case 24:
                return;
            default:
                this.target = new LinkedHashSet<>();
                return;
        }
    }
}
