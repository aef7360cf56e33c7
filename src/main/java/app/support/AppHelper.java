/*
 * Collects unrelated helpers behind one lazily created singleton. The JCA getters look algorithms
 * up through the platform's registered providers. The file delete and rename helpers raise
 * IOException, which escapes unchecked through rethrow. It also filters HTTP hop-by-hop headers,
 * strips response bodies, logs retrofit results and skips the ad splash straight to the next
 * screen. findStringInTable runs a binary search over a newline-separated byte table. The only
 * shared state is the static instance.
 */
package app.support;

import provider.CryptoProvider;

import android.widget.FrameLayout;

import com.blankj.utilcode.util.W_2;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import ad.callback.DialogListener;

import app.state.SecurityProvider;

import media.AdMediaListener;

import crypto.CryptoBase;

import splash.AdSplashListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public class AppHelper implements SecurityProvider, CryptoProvider, W_2, NativeExpressMediaListener, AdMediaListener, CryptoBase, AdSplashListener, Callback {
    /**
     * volatile, so a thread that sees a non-null value in getInstance's unlocked first check also
     * sees a fully constructed object.
     */
    public static volatile AppHelper instance = null;

    /**
     * Sneaky-throw idiom: at each call site T is inferred as RuntimeException, so the unchecked
     * cast lets the original Throwable, even a checked IOException, propagate unchanged without a
     * throws clause. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Binary search over newline-separated entries of {@code table} for the labels,
     * starting at {@code labelIndex} and joined by '.'; returns the matching entry or null.
     */
    public static final String findStringInTable(int labelIndex, byte[] table, byte[][] labels) {
        // low and high are byte offsets into table, not entry indexes. Entries must be in
        // ascending unsigned byte order and each must end with byte 10, including the last, or the
        // forward scan below runs past the array.
        int high = table.length;
        int low = 0;
        while (low < high) {
            int mid;
            // step back to the start of the entry containing the midpoint
            for (mid = (low + high) / 2; mid > -1 && table[mid] != (byte) 10; mid--) {
            }
            int start = mid + 1;
            // offset starts at 1, so each entry is taken to hold at least one byte before its
            // newline. end becomes the index of that newline.
            int offset = 1;
            int end;
            while (true) {
                end = start + offset;
                if (table[end] == (byte) 10) {
                    break;
                }
                offset++;
            }
            int entryLength = end - start;
            // Walks the key labels[labelIndex], '.', labels[labelIndex+1], and so on against the
            // entry, comparing unsigned bytes. expectDot inserts the separator between labels
            // without using up a label byte.
            int label = labelIndex;
            boolean expectDot = false;
            int labelPos = 0;
            int entryPos = 0;
            int compare;
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = '.';
                    expectDot = false;
                } else {
                    labelByte = labels[label][labelPos] & 0xff;
                }
                compare = labelByte - (table[start + entryPos] & 0xff);
                if (compare != 0) {
                    break;
                }
                entryPos++;
                labelPos++;
                if (entryPos == entryLength) {
                    break;
                }
                if (labels[label].length != labelPos) {
                    continue;
                }
                if (label == labels.length - 1) {
                    break;
                }
                label++;
                expectDot = true;
                // Set to -1 so that the increment after the dot comparison lands on 0, the first
                // byte of the next label.
                labelPos = -1;
            }
            // If compare > 0, the key sorts after this entry and the search continues right of
            // end. If compare < 0, it continues left of mid. With compare 0, the side with bytes
            // left over decides.
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                // The loop stopped because one side ran out, so only whether the other side has
                // bytes left matters. For example, labels {"a","b"} against entry "a.b" leave 0
                // and 0, so "a.b" is returned. Against "a.bc" they leave 0 and 1: the key is a
                // prefix, sorts first, and sets high = mid.
                int entryRemaining = entryLength - entryPos;
                int labelRemaining = labels[label].length - labelPos;
                int labelCount = labels.length;
                for (int next = label + 1; next < labelCount; next++) {
                    labelRemaining += labels[next].length;
                }
                if (labelRemaining >= entryRemaining) {
                    if (labelRemaining <= entryRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(table, start, entryLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        // Returns null when the range empties without an exact match.
        return null;
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two racing threads from each creating an object.
     */
    public static AppHelper getInstance() {
        if (instance == null) {
            synchronized (AppHelper.class) {
                if (instance == null) {
                    instance = new AppHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false for the HTTP/1.1 hop-by-hop header names, compared without regard to case, and
     * true otherwise. For example, "keep-alive" gives false and "Content-Type" gives true. null
     * also gives true, because equalsIgnoreCase(null) is false.
     */
    public static boolean isEndToEndHeader(String str) {
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str) && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str) && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str) && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }

    /**
     * Returns the argument itself when it is null or has no body. Otherwise it returns a copy
     * rebuilt through newBuilder whose body is null.
     */
    public static final Response stripResponseBody(Response response) {
        return (response == null || response.body() == null) ? response : response.newBuilder().body(null).build();
    }

    /**
     * Like each JCA getter below, resolves the name through getInstance with default provider
     * selection and lets NoSuchAlgorithmException reach the caller.
     */
    @Override
    public MessageDigest getMessageDigest(String str) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(str);
    }

    @Override
    public Cipher getCipher(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(str);
    }

    @Override
    public KeyAgreement getKeyAgreement(String str) throws NoSuchAlgorithmException {
        return KeyAgreement.getInstance(str);
    }

    /**
     * Never shows a splash: control goes straight to skipToMain, in line with isSplashEnabled
     * returning false.
     */
    @Override
    public void showSplash(ADBaseSplashActivity aDBaseSplashActivity, FrameLayout frameLayout, String str, DialogListener dialogListener) {
        dialogListener.skipToMain();
    }

    @Override
    public boolean isSplashEnabled() {
        return false;
    }

    @Override
    public Signature getSignature(String str) throws NoSuchAlgorithmException {
        return Signature.getInstance(str);
    }

    @Override
    public KeyFactory getKeyFactory(String str) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(str);
    }

    @Override
    public AlgorithmParameters getAlgorithmParameters(String str) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(str);
    }

    /**
     * A file that is already missing is accepted: it throws only when delete fails and the file
     * still exists.
     */
    public void deleteFile(File file) {
        try {
            if ((!file.delete()) && file.exists()) {
                throw new IOException(androidx.constraintlayout.motion.widget.a_2.l(file, "failed to delete "));
            }
        } catch (Throwable e) {
            rethrow(e);
        }
    }

    public void deleteDirectory(File file) {
        try {
            // listFiles returns null when file is not a directory or cannot be read.
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                throw new IOException(androidx.constraintlayout.motion.widget.a_2.l(file, "not a readable directory: "));
            }
            for (File child : listFiles) {
                // Subdirectories are emptied first, since delete fails on a non-empty directory.
                // Only the contents are removed; the directory passed in is left in place.
                if (child.isDirectory()) {
                    deleteDirectory(child);
                }
                // Unlike deleteFile, any failed child delete throws, even if the child no longer
                // exists.
                if (!child.delete()) {
                    throw new IOException(androidx.constraintlayout.motion.widget.a_2.l(child, "failed to delete "));
                }
            }
        } catch (Throwable e) {
            rethrow(e);
        }
    }

    public boolean fileExists(File file) {
        return file.exists();
    }

    /**
     * Both retrofit callbacks only log at error level with the request URL. Nothing is retried or
     * handed back.
     */
    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable th) {
        LogUtil.e("onFailure", th.toString(), call.request().url());
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, retrofit2.Response response) {
        LogUtil.e("onResponse", response.toString(), call.request().url());
    }

    /**
     * Each native ad video callback here is a no-op.
     */
    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
    }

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
    public void onVideoReady(NativeExpressADView nativeExpressADView, long j) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    public void renameFile(File from, File to) {
        try {
            // Clears the destination first, because File.renameTo's behavior with an existing
            // target depends on the platform. A missing target passes through deleteFile without
            // error.
            deleteFile(to);
            if (!from.renameTo(to)) {
                throw new IOException("failed to rename " + from + " to " + to);
            }
        } catch (Throwable e) {
            rethrow(e);
        }
    }

}
