/*
 * One class stands in for many unrelated callbacks and value holders, and picks its behaviour from
 * the integer kind and the two untyped slots data and owner. Their real types depend on which
 * constructor built the instance and which interface method is called. The no-argument constructor
 * fills the slots with two maps keyed by object identifier. The Signature constructor pairs a
 * signature with a DigestHolder. Other callers put a fragment, activity, adapter, request or web
 * socket in the slots. Each method casts the slots to the types it expects, so it works only on
 * instances built with matching contents.
 */
package app.dispatch;

import checks.ParamChecks;

import algorithms.AlgorithmIdent;
import algorithms.PkcsOids;

import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.ctrl.lib.CtrlType;
import com.stark.ctrl.lib.IStkCtrlCallback;
import com.stark.ctrl.lib.StkCtrlActivity;
import com.stark.more.MoreInfoActivity;
import com.stark.more.MoreItemAdapter;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import connection.ConnectionStreams;
import connection.HttpExchange;

import digests.XofDigest;

import flc.ast.activity.FilterResultTask;
import flc.ast.activity.VideoBgActivity;
import flc.ast.activity.VideoBgResultRunnable;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.databinding.ActivityVideoFormatBinding;
import flc.ast.databinding.FragmentTabBinding;
import flc.ast.fragment.TabFragment;

import httputil.ResponseCloser;

import keys.EncodedKeyHolder;
import keys.KeyPairData;

import refreshsupport.LoadMoreFinishTask;

import streams.DigestHolder;

import app.util.SignatureWrapException;

import websocket.WebSocketImpl;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.SignatureException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import asn1.ObjectIdentifier;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.WorkPathUtil;

public class BackgroundVideoCallback implements ObservableOnSubscribe, IReqRetCallback, OnItemClickListener, OnEditorListener, listeners.ProgressListener, Callback, callbacks.ResultListener {
    /**
     * Selects the branch in digestBytes, onFailure, onSuccess, onProgress(float) and toString.
     * Constructors here set 3, 4 and 13 themselves; callers pass values such as 5, 8, 9 and 12.
     */
    public final int kind;
    /**
     * Untyped slot whose meaning depends on kind and on the method called: a signature-name map, a
     * key holder, a Signature, a media list, a query string, an adapter, a web socket or an
     * activity.
     */
    public Object data;
    /**
     * Second untyped slot, read the same way as data: a digest-name map, a DigestHolder, a
     * fragment, an activity, a request, a Boolean or a callback.
     */
    public Object owner;

    /**
     * data and owner stay null here and must be assigned directly before any method that casts
     * them is called.
     */
    public BackgroundVideoCallback(int kind) {
        this.kind = kind;
    }

    /**
     * The general form used by most callbacks: owner is usually the screen or connection being
     * served, and data is the payload it works on.
     */
    public BackgroundVideoCallback(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    /**
     * Fills the same slots as the three-argument constructor in a different argument order; the
     * boolean is not stored.
     */
    public BackgroundVideoCallback(Object data, Object owner, int kind, boolean marker) {
        this.kind = kind;
        this.data = data;
        this.owner = owner;
    }

    /**
     * Builds two lookup tables keyed by object identifier: data maps each OID to a signature
     * algorithm name and owner maps it to a digest name. Both maps are stored in the fields before
     * the first registerAlgorithm call, because that method reaches the maps through the fields
     * and would fail on null.
     */
    public BackgroundVideoCallback() {
        this.kind = 3;
        HashMap signatureNames = new HashMap();
        this.data = signatureNames;
        HashMap digestNames = new HashMap();
        this.owner = digestNames;
        // Each combined signature OID is split into its digest part and its signing part, so for
        // example dsaWithSha256 yields "SHA256" in the digest map and "DSA" in the signature map.
        // A later put with an equal key replaces the earlier value.
        this.registerAlgorithm(nist.NistHashOids.dsaWithSha224, "SHA224", "DSA");
        this.registerAlgorithm(nist.NistHashOids.dsaWithSha256, "SHA256", "DSA");
        this.registerAlgorithm(nist.NistHashOids.dsaWithSha384, "SHA384", "DSA");
        this.registerAlgorithm(nist.NistHashOids.dsaWithSha512, "SHA512", "DSA");
        this.registerAlgorithm(nist.NistHashOids.dsaWithSha3_224, "SHA3-224", "DSA");
        this.registerAlgorithm(nist.NistHashOids.dsaWithSha3_256, "SHA3-256", "DSA");
        this.registerAlgorithm(nist.NistHashOids.dsaWithSha3_384, "SHA3-384", "DSA");
        this.registerAlgorithm(nist.NistHashOids.dsaWithSha3_512, "SHA3-512", "DSA");
        this.registerAlgorithm(nist.NistHashOids.rsaWithSha3_224, "SHA3-224", "RSA");
        this.registerAlgorithm(nist.NistHashOids.rsaWithSha3_256, "SHA3-256", "RSA");
        this.registerAlgorithm(nist.NistHashOids.rsaWithSha3_384, "SHA3-384", "RSA");
        this.registerAlgorithm(nist.NistHashOids.rsaWithSha3_512, "SHA3-512", "RSA");
        this.registerAlgorithm(nist.NistHashOids.ecdsaWithSha3_224, "SHA3-224", "ECDSA");
        this.registerAlgorithm(nist.NistHashOids.ecdsaWithSha3_256, "SHA3-256", "ECDSA");
        this.registerAlgorithm(nist.NistHashOids.ecdsaWithSha3_384, "SHA3-384", "ECDSA");
        this.registerAlgorithm(nist.NistHashOids.ecdsaWithSha3_512, "SHA3-512", "ECDSA");
        this.registerAlgorithm(oiw.OiwHashOids.dsaWithSha1, "SHA1", "DSA");
        this.registerAlgorithm(oiw.OiwHashOids.md4WithRsa, "MD4", "RSA");
        this.registerAlgorithm(oiw.OiwHashOids.md4WithRsaEncryption, "MD4", "RSA");
        this.registerAlgorithm(oiw.OiwHashOids.md5WithRsa, "MD5", "RSA");
        this.registerAlgorithm(oiw.OiwHashOids.sha1WithRsa, "SHA1", "RSA");
        this.registerAlgorithm(pkcs.RsaHashOids.md2WithRsa, "MD2", "RSA");
        this.registerAlgorithm(pkcs.RsaHashOids.md4WithRsa, "MD4", "RSA");
        this.registerAlgorithm(pkcs.RsaHashOids.md5WithRsa, "MD5", "RSA");
        this.registerAlgorithm(pkcs.RsaHashOids.sha1WithRsa, "SHA1", "RSA");
        this.registerAlgorithm(pkcs.RsaHashOids.sha224WithRsa, "SHA224", "RSA");
        this.registerAlgorithm(pkcs.RsaHashOids.sha256WithRsa, "SHA256", "RSA");
        this.registerAlgorithm(pkcs.RsaHashOids.sha384WithRsa, "SHA384", "RSA");
        this.registerAlgorithm(pkcs.RsaHashOids.sha512WithRsa, "SHA512", "RSA");
        this.registerAlgorithm(ripemd.RipemdOids.rsaWithRipemd128, "RIPEMD128", "RSA");
        this.registerAlgorithm(ripemd.RipemdOids.rsaWithRipemd160, "RIPEMD160", "RSA");
        this.registerAlgorithm(ripemd.RipemdOids.rsaWithRipemd256, "RIPEMD256", "RSA");
        this.registerAlgorithm(ec.EcSignatureOids.ecdsaWithSha1, "SHA1", "ECDSA");
        this.registerAlgorithm(ec.EcSignatureOids.ecdsaWithSha224, "SHA224", "ECDSA");
        this.registerAlgorithm(ec.EcSignatureOids.ecdsaWithSha256, "SHA256", "ECDSA");
        this.registerAlgorithm(ec.EcSignatureOids.ecdsaWithSha384, "SHA384", "ECDSA");
        this.registerAlgorithm(ec.EcSignatureOids.ecdsaWithSha512, "SHA512", "ECDSA");
        this.registerAlgorithm(ec.EcSignatureOids.dsaWithSha1, "SHA1", "DSA");
        this.registerAlgorithm(sigalg.SigAlgOids.ecdsaWithSha1, "SHA1", "ECDSA");
        this.registerAlgorithm(sigalg.SigAlgOids.ecdsaWithSha224, "SHA224", "ECDSA");
        this.registerAlgorithm(sigalg.SigAlgOids.ecdsaWithSha256, "SHA256", "ECDSA");
        this.registerAlgorithm(sigalg.SigAlgOids.ecdsaWithSha384, "SHA384", "ECDSA");
        this.registerAlgorithm(sigalg.SigAlgOids.ecdsaWithSha512, "SHA512", "ECDSA");
        this.registerAlgorithm(sigalg.SigAlgOids.rsaWithSha1, "SHA1", "RSA");
        this.registerAlgorithm(sigalg.SigAlgOids.rsaWithSha256, "SHA256", "RSA");
        // RSAandMGF1 names PSS-style RSA, while PLAIN-ECDSA further down names ECDSA with the
        // plain rather than DER signature encoding, so the same digest pairs with different
        // signing names.
        this.registerAlgorithm(sigalg.SigAlgOids.rsaMgf1WithSha1, "SHA1", "RSAandMGF1");
        this.registerAlgorithm(sigalg.SigAlgOids.rsaMgf1WithSha256, "SHA256", "RSAandMGF1");
        this.registerAlgorithm(plain.PlainEcdsaOids.ecdsaWithSha1, "SHA1", "PLAIN-ECDSA");
        this.registerAlgorithm(plain.PlainEcdsaOids.ecdsaWithSha224, "SHA224", "PLAIN-ECDSA");
        this.registerAlgorithm(plain.PlainEcdsaOids.ecdsaWithSha256, "SHA256", "PLAIN-ECDSA");
        this.registerAlgorithm(plain.PlainEcdsaOids.ecdsaWithSha384, "SHA384", "PLAIN-ECDSA");
        this.registerAlgorithm(plain.PlainEcdsaOids.ecdsaWithSha512, "SHA512", "PLAIN-ECDSA");
        this.registerAlgorithm(plain.PlainEcdsaOids.ecdsaWithRipemd160, "RIPEMD160", "PLAIN-ECDSA");
        this.registerAlgorithm(sm.Sm2Oids.sm2WithSha256, "SHA256", "SM2");
        this.registerAlgorithm(sm.Sm2Oids.sm2WithSm3, "SM3", "SM2");
        // Key or bare-signature OIDs go into the signature map only, so a digest lookup for these
        // keys finds nothing.
        signatureNames.put(ec.EcSignatureOids.dsa, "DSA");
        signatureNames.put(pkcs.RsaHashOids.rsaEncryption, "RSA");
        signatureNames.put(ripemd.RipemdOids.rsaSignature, "RSA");
        signatureNames.put(PkcsOids.rsa, "RSA");
        signatureNames.put(pkcs.RsaHashOids.rsaWithMgf1, "RSAandMGF1");
        signatureNames.put(gost.GostOids.gost3411With3410, "GOST3410");
        signatureNames.put(gost.GostOids.gost3411WithEcGost3410, "ECGOST3410");
        // OIDs with no named constant are built from their dotted form; they are keyed the same
        // way as the constants.
        signatureNames.put(new ObjectIdentifier("1.3.6.1.4.1.5849.1.6.2"), "ECGOST3410");
        signatureNames.put(new ObjectIdentifier("1.3.6.1.4.1.5849.1.1.5"), "GOST3410");
        signatureNames.put(gost2012.Gost2012Oids.signWithDigest256, "ECGOST3410-2012-256");
        signatureNames.put(gost2012.Gost2012Oids.signWithDigest512, "ECGOST3410-2012-512");
        signatureNames.put(gost.GostOids.ecGost3410, "ECGOST3410");
        signatureNames.put(gost.GostOids.gost3410, "GOST3410");
        signatureNames.put(gost2012.Gost2012Oids.ecGost3410Key256, "ECGOST3410-2012-256");
        signatureNames.put(gost2012.Gost2012Oids.ecGost3410Key512, "ECGOST3410-2012-512");
        // Pure digest OIDs go into the digest map only, so a lookup on them in the signature map
        // finds nothing.
        digestNames.put(pkcs.RsaHashOids.md2, "MD2");
        digestNames.put(pkcs.RsaHashOids.md4, "MD4");
        digestNames.put(pkcs.RsaHashOids.md5, "MD5");
        digestNames.put(oiw.OiwHashOids.sha1, "SHA1");
        digestNames.put(nist.NistHashOids.sha224, "SHA224");
        digestNames.put(nist.NistHashOids.sha256, "SHA256");
        digestNames.put(nist.NistHashOids.sha384, "SHA384");
        digestNames.put(nist.NistHashOids.sha512, "SHA512");
        digestNames.put(nist.NistHashOids.sha3_224, "SHA3-224");
        digestNames.put(nist.NistHashOids.sha3_256, "SHA3-256");
        digestNames.put(nist.NistHashOids.sha3_384, "SHA3-384");
        digestNames.put(nist.NistHashOids.sha3_512, "SHA3-512");
        digestNames.put(ripemd.RipemdOids.ripemd128, "RIPEMD128");
        digestNames.put(ripemd.RipemdOids.ripemd160, "RIPEMD160");
        digestNames.put(ripemd.RipemdOids.ripemd256, "RIPEMD256");
        digestNames.put(gost.GostOids.gost3411, "GOST3411");
        digestNames.put(new ObjectIdentifier("1.3.6.1.4.1.5849.1.2.1"), "GOST3411");
        digestNames.put(gost2012.Gost2012Oids.digest256, "GOST3411-2012-256");
        digestNames.put(gost2012.Gost2012Oids.digest512, "GOST3411-2012-512");
        digestNames.put(sm.Sm2Oids.sm3, "SM3");
    }

    /**
     * Stores the first string in data and the array in owner; the second string is not kept.
     */
    public BackgroundVideoCallback(String s, String s2, String[] strs) {
        this.kind = 4;
        this.data = s;
        this.owner = strs;
    }

    /**
     * data keeps the Signature for verifySignature, and owner wraps the same object in a
     * DigestHolder so that getOutputStream can hand it out to callers.
     */
    public BackgroundVideoCallback(Signature signature) {
        this.kind = 13;
        this.data = signature;
        DigestHolder digestHolder = new DigestHolder(0);
        digestHolder.target = signature;
        this.owner = digestHolder;
    }


    /**
     * Treats a pull-to-refresh as a fresh query: the page goes back to 1, data supplies the query
     * string, and the refresh spinner stops after the fragment's finish delay.
     */
    @Override
    public void onRefresh() {
        TabFragment fragment = (TabFragment) this.owner;
        TabFragment.setPage(fragment, 1);
        TabFragment.loadData(fragment, ((String) this.data));
        SmartRefreshLayout smartRefreshLayout = fragment.mDataBinding.refreshLayout;
        int delay = TabFragment.getFinishDelay(fragment);
        smartRefreshLayout.finishRefresh(delay);
    }

    /**
     * Copies each selected media item into the private copy directory and records the copied path
     * on the entity. It reports progress to the owning PictureSelectActivity and finally emits
     * true, or false at the first copy that fails.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        boolean finishFlags;
        // Breaking out of this block skips the assignment of true, so a failed copy emits false
        // and leaves later items unprocessed.
        label31:
        {
            finishFlags = false;

            // Progress is reported after each item as index/size*100, so with four items the
            // values are 0, 25, 50 and 75 and 100 is never reported. An empty list skips the loop
            // and emits true.
            for (int index = 0; index < ((List) this.data).size(); ++index) {
                String mediaName = ((SelectMediaEntity) ((List) this.data).get(index)).getMediaName();
                String dstFile = WorkPathUtil.generateFilePathByNameInCopyDir(mediaName, false);
                File dstFileTmp = new File(dstFile);
                // No earlier copy exists, so the content behind the item's URI is copied into
                // place.
                if (!dstFileTmp.exists()) {
                    String copiedPath = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity) ((List) this.data).get(index)).getUri()), dstFile);
                    // An empty returned path is taken as a failed copy.
                    if (TextUtils.isEmpty(copiedPath)) {
                        break label31;
                    }

                    ((SelectMediaEntity) ((List) this.data).get(index)).setAndroidQPath(copiedPath);
                } else {
                    // An existing file whose byte length equals the entity's size is reused
                    // without copying again; any other length is overwritten by a new copy.
                    long fileLength = dstFileTmp.length();
                    if (fileLength == ((SelectMediaEntity) ((List) this.data).get(index)).getSize()) {
                        ((SelectMediaEntity) ((List) this.data).get(index)).setAndroidQPath(dstFile);
                    } else {
                        String copiedPath = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity) ((List) this.data).get(index)).getUri()), dstFile);
                        if (TextUtils.isEmpty(copiedPath)) {
                            break label31;
                        }

                        ((SelectMediaEntity) ((List) this.data).get(index)).setAndroidQPath(copiedPath);
                    }
                }

                ((PictureSelectActivity) this.owner).setProgress((int) ((double) index / (double) ((List) this.data).size() * 100.0), index);
            }

            finishFlags = true;
        }

        // Only onNext is called here, so the stream is not completed by this method.
        emitter.onNext(finishFlags);
    }

    /**
     * owner is read as a Boolean, and any non-null value counts as ready, including FALSE.
     */
    public boolean isReady() {
        Boolean flag = (Boolean) this.owner;
        return flag != null;
    }

    /**
     * owner gets the digest name and data the signature name, the same slot roles set up by the
     * no-argument constructor.
     */
    public void registerAlgorithm(ObjectIdentifier oid, String digestName, String sigName) {
        ((HashMap) this.owner).put(oid, digestName);
        ((HashMap) this.data).put(oid, sigName);
    }

    /**
     * A present EncodedKeyHolder in data wins and its key is converted to bytes. Otherwise a copy
     * of the KeyPairData digest in owner is returned, so callers can change the result without
     * touching the stored array.
     */
    public byte[] getEncodedKey() {
        EncodedKeyHolder encPriv = (EncodedKeyHolder) this.data;
        return encPriv != null ? encPriv.key.toByteArray() : bytes.ByteUtil.copyOf(((KeyPairData) this.owner).digest);
    }

    /**
     * Kind 12 treats the holder's target as an extendable-output digest and squeezes exactly
     * getDigestSize bytes from it. Every other kind uses MessageDigest.digest, which also resets
     * that digest for reuse.
     */
    public byte[] digestBytes() {
        switch (this.kind) {
            case 12: {
                XofDigest xofDigest = (XofDigest) ((DigestHolder) this.owner).target;
                byte[] result = new byte[xofDigest.getDigestSize()];
                xofDigest.doFinal(result);
                return result;
            }
            default: {
                DigestHolder digestHolder = (DigestHolder) this.owner;
                return ((MessageDigest) digestHolder.target).digest();
            }
        }
    }

    /**
     * Follows the same choice as getEncodedKey: with an EncodedKeyHolder the identifier is OIW
     * SHA-1, otherwise it is the algorithm stored with the KeyPairData.
     */
    public AlgorithmIdent getAlgorithmIdentifier() {
        EncodedKeyHolder encPriv = (EncodedKeyHolder) this.data;
        return encPriv != null ? new AlgorithmIdent(oiw.OiwHashOids.sha1) : ((KeyPairData) this.owner).algorithm;
    }

    /**
     * Both branches return the DigestHolder in owner, so what callers write here reaches the
     * holder's target before digestBytes or verifySignature reads the result.
     */
    public OutputStream getOutputStream() {
        switch (this.kind) {
            case 12: {
                DigestHolder digestHolder = (DigestHolder) this.owner;
                return digestHolder;
            }
            default:
                DigestHolder digestHolder = (DigestHolder) this.owner;
                return digestHolder;
        }
    }

    /**
     * The checked SignatureException is rethrown as SignatureWrapException, which the method does
     * not declare, so callers receive an unchecked exception that keeps the original as its cause.
     */
    public boolean verifySignature(byte[] signatureBytes) {
        try {
            Signature signature = (Signature) this.data;
            return signature.verify(signatureBytes);
        } catch (SignatureException e) {
            throw new SignatureWrapException("exception obtaining signature: " + e.getMessage(), e);
        }
    }

    /**
     * The clicked position selects an item from the adapter held in data, and that item performs
     * its own action against the MoreInfoActivity held in owner.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ((MoreItemAdapter) this.data).getItem(i).action((MoreInfoActivity) this.owner);
    }

    /**
     * Loads the next page of the same query: the page number is incremented before loadData runs,
     * so a fragment on page 2 asks for page 3.
     */
    @Override
    public void onLoadMore() {
        TabFragment fragment = (TabFragment) this.owner;
        TabFragment.setPage(fragment, TabFragment.getPage(fragment) + 1);
        TabFragment.loadData(fragment, ((String) this.data));
        SmartRefreshLayout smartRefreshLayout = fragment.mDataBinding.refreshLayout;
        int packedDelay = TabFragment.getFinishDelay(fragment);
        // the low 16 bits are the delay, the high 16 bits go to the finishing task
        int delay = packedDelay << 16 >> 16;
        // The packed value is split by shifts, and the arithmetic shifts keep the sign of both
        // halves.
        LoadMoreFinishTask task = new LoadMoreFinishTask(packedDelay >> 16, smartRefreshLayout, false);
        // A delay of zero or less runs the finishing task at once on the calling thread instead of
        // posting it to the layout's handler.
        if (delay > 0) {
            smartRefreshLayout.mHandler.postDelayed(task, delay);
            return;
        }
        task.run();
    }

    /**
     * Kind 8 and kind 9 post a result task with code 1 to their activity's UI thread. Any other
     * kind treats owner as a VideoFormatActivity: it closes the dialog, enables the convert button
     * again and shows a short toast from a string resource.
     */
    @Override
    public void onFailure() {
        switch (this.kind) {
            case 8: {
                VideoBgResultRunnable task = new VideoBgResultRunnable(this, 1);
                VideoBgActivity activity = (VideoBgActivity) this.owner;
                activity.runOnUiThread(task);
                break;
            }
            case 9: {
                FilterResultTask task = new FilterResultTask(this, 1);
                VideoFilterActivity activity = (VideoFilterActivity) this.owner;
                activity.runOnUiThread(task);
                break;
            }
            default: {
                VideoFormatActivity activity = (VideoFormatActivity) this.owner;
                activity.dismissDialog();
                activity.mDataBinding.tvConvert.setEnabled(true);
                ToastUtils.showShort(2131820660);
                break;
            }
        }
    }

    /**
     * Shows a resource prefix followed by the integer and a percent sign, so 42 becomes the prefix
     * plus "42%".
     */
    @Override
    public void onProgress(int i) {
        VideoFormatActivity activity = (VideoFormatActivity) this.owner;
        activity.showDialog(activity.getString(2131820661) + i + "%");
    }

    /**
     * Ends a format conversion: the dialog closes, the convert button is enabled again, and the
     * output path is saved together with the string held in data.
     */
    @Override
    public void onSuccess(String outPath) {
        VideoFormatActivity activity = (VideoFormatActivity) this.owner;
        activity.dismissDialog();
        activity.mDataBinding.tvConvert.setEnabled(true);
        VideoFormatActivity.invokeSaveVideo(activity, outPath, ((String) this.data));
    }

    /**
     * A connection failure has no response, so the web socket is failed with null in place of one.
     */
    @Override
    public void onFailure(Call call, IOException error) {
        ParamChecks.checkNotNull(call, "call");
        ParamChecks.checkNotNull(error, "e");
        WebSocketImpl webSocket = (WebSocketImpl) this.data;
        webSocket.fail(error, null);
    }


    /**
     * Completes a web socket handshake on the HTTP call's callback thread and then runs the read
     * loop on that same thread until it returns or throws.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ParamChecks.checkNotNull(call, "call");
        ParamChecks.checkNotNull(response, "response");
        HttpExchange exchange = HttpExchange.of(response.exchange());
        ConnectionStreams streams = null;
        WebSocketImpl webSocket = (WebSocketImpl) this.data;
        try {
            // The response is checked as a valid upgrade before streams are taken from the
            // exchange; a failed check or stream setup ends the attempt here.
            webSocket.checkUpgrade(response, exchange);
            streams = exchange.newStreams();
        } catch (IOException e) {
            if (exchange != null) {
                // Marks the exchange body as finished with an unknown length so that the exchange
                // is released before the response is closed.
                exchange.bodyComplete(-1L, true, true, null);
            }

            webSocket.fail(e, response);
            ResponseCloser.closeQuietly(response);
            return;
        }

        try {
            // The stream name uses the redacted form of the request URL held in owner rather than
            // the raw URL.
            String name = "OkHttp WebSocket " + ((Request) this.owner).url().redact();
            webSocket.initStreams(name, streams);
            webSocket.listener.onOpen(webSocket, response);
            webSocket.readLoop();
        } catch (Exception e) {
            // Any failure after the socket has opened, including one inside the listener or the
            // read loop, is reported through fail without a response.
            webSocket.fail(e, null);
        }
    }

    /**
     * Kind 8 posts code 0 to the VideoBgActivity; every other kind, not only 9, posts code 0
     * through a FilterResultTask to a VideoFilterActivity.
     */
    @Override
    public void onSuccess() {
        switch (this.kind) {
            case 8: {
                VideoBgResultRunnable task = new VideoBgResultRunnable(this, 0);
                VideoBgActivity activity = (VideoBgActivity) this.owner;
                activity.runOnUiThread(task);
                break;
            }
            default: {
                FilterResultTask task = new FilterResultTask(this, 0);
                VideoFilterActivity activity = (VideoFilterActivity) this.owner;
                activity.runOnUiThread(task);
                break;
            }
        }
    }

    /**
     * percent arrives as a fraction. Kind 8 formats it unclamped with a pattern taken from a
     * resource. The default branch clamps to 0–100 and formats with "#.0": 0.456 gives "45.6%",
     * 1.2 gives "100.0%", and 0.004 gives ".4%" because the pattern has no required integer digit.
     */
    @Override
    public void onProgress(float percent) {
        switch (this.kind) {
            case 8: {
                VideoBgActivity activity = (VideoBgActivity) this.owner;
                activity.showDialog(activity.getString(2131820572) + (new DecimalFormat(activity.getString(2131821308))).format(percent * 100.0F) + "%");
                break;
            }
            default: {
                float currentProgress = percent * 100.0F;
                if (currentProgress < 0.0F) {
                    currentProgress = 0.0F;
                } else if (currentProgress > 100.0F) {
                    currentProgress = 100.0F;
                }

                VideoFilterActivity activity = (VideoFilterActivity) this.owner;
                activity.showDialog(activity.getString(2131820575) + (new DecimalFormat("#.0")).format(currentProgress) + "%");
            }
        }
    }

    /**
     * A failed request or a data value that is not true counts as false. Nothing happens once
     * the activity is finishing or destroyed.
     */
    @Override
    public void onResult(boolean success, String msg, Object data) {
        // A null result casts to a null Boolean without error, and the equals check below then
        // treats it as false.
        Boolean isGoodComment = (Boolean) data;
        Activity details = (Activity) this.data;
        if (!details.isFinishing() && !details.isDestroyed()) {
            if (success && Boolean.TRUE.equals(isGoodComment)) {
                StkCtrlActivity.start(details, CtrlType.GOOD_COMMENT);
            } else {
                // When no good-comment screen is opened, the callback in owner is told to carry
                // on.
                IStkCtrlCallback ctrlCallback = (IStkCtrlCallback) this.owner;
                ctrlCallback.onOk();
            }
        }
    }

    /**
     * Kind 5 prints data as the name and owner as the version, so "x" and "1" give
     * "RomInfo{name=x, version=1}". Other kinds use Object's default text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 5: {
                StringBuilder sb = new StringBuilder();
                sb.append("RomInfo{name=");
                sb.append((String) this.data);
                sb.append(", version=");
                sb.append((String) this.owner);
                sb.append("}");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}
