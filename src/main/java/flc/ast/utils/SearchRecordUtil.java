package flc.ast.utils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The search history, newest first, kept in the app's preferences as JSON.
 */
public final class SearchRecordUtil {
    private static final String KEY = "searchRecord";

    private SearchRecordUtil() {
    }

    /** Null when nothing was searched yet. */
    public static List<String> getSearchRecord() {
        String json = SPUtils.getInstance().getString(KEY, null);
        // The key is absent until the first save, which is why this returns null rather than an
        // empty list.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<String>>() { }.getType());
    }

    public static void saveSearchRecord(List<String> records) {
        // Replaces the whole stored list, keeping the order given. Saving null stores the JSON
        // null, which reads back as null.
        SPUtils.getInstance().put(KEY, new Gson().toJson(records));
    }
}
