/*
 * Stand-in for the stark framework's content service client (the maker's service cannot be had):
 * sends the tag and resource calls over HTTP with OkHttp and answers on the main thread. The
 * setting "stk.content.host" (a system property, e.g. http://127.0.0.1:8765) points the code's
 * hosts at the local content server under stubs/contentserver; without it the code's URLs are used
 * as they are.
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    /** The query of a page of results: page (from 1; 0 is the first page too) and page size. */
    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    /** The child tags of the tag the URL names. */
    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache,
                                       IReqRetCallback<? super List<StkTagResBean>> callback) {
        get(url, params, new TypeToken<List<StkTagResBean>>() { }.getType(), callback);
    }

    /** A page of the resources of the tag the URL names. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache,
                                          IReqRetCallback<? super List<StkResBean>> callback) {
        get(url, params, new TypeToken<List<StkResBean>>() { }.getType(), callback);
    }

    /** The resources whose names hold the keyword. */
    public static void getTagResourceSetsList(LifecycleOwner owner, String url, String keyword, Map<String, String> params,
                                              boolean cache, IReqRetCallback<? super List<StkResBean>> callback) {
        Map<String, String> query = params != null ? new HashMap<>(params) : createParamMap(1, 20);
        query.put("keyword", keyword != null ? keyword : "");
        get(url, query, new TypeToken<List<StkResBean>>() { }.getType(), callback);
    }

    /** The URL with its scheme, host and port replaced by the setting's, when there is one. */
    static HttpUrl resolve(String url, Map<String, String> params) {
        HttpUrl parsed = HttpUrl.get(url);
        String host = System.getProperty("stk.content.host");
        HttpUrl.Builder builder = parsed.newBuilder();
        if (host != null && !host.isEmpty()) {
            HttpUrl base = HttpUrl.get(host);
            builder.scheme(base.scheme()).host(base.host()).port(base.port());
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    private static <T> void get(String url, Map<String, String> params, Type type, IReqRetCallback<? super T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(resolve(url, params)).build();
        new Thread(() -> {
            boolean success = false;
            String message;
            T data = null;
            try (Response response = CLIENT.newCall(request).execute()) {
                JsonObject body = GSON.fromJson(response.body().string(), JsonObject.class);
                message = body.has("msg") ? body.get("msg").getAsString() : "";
                if (response.isSuccessful() && body.get("code").getAsInt() == 0) {
                    success = true;
                    data = GSON.fromJson(body.get("data"), type);
                }
            } catch (IOException | RuntimeException e) {
                message = e.getMessage();
            }
            boolean ok = success;
            String msg = message;
            T result = data;
            main.post(() -> callback.onResult(ok, msg, result));
        }, "StkResApi").start();
    }
}
