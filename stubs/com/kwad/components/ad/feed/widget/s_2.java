/*
 * Helpers the shrinker outlined into an ad SDK's package (not that SDK's API): writes one
 * compatibility flag and returns the value of another; fills an ad event's status and message
 * slots; logs a labelled map.
 */
package com.kwad.components.ad.feed.widget;

import android.util.Log;
import android.util.SparseArray;

import java.util.Map;

public final class s_2 {
    private s_2() {
    }

    public static boolean z(document.CompatibilitySettings settings, int option, document.XmlWriter writer, String name, int nextOption) {
        writer.writeFlag(name, settings.getOption(option));
        return (Boolean) settings.getOption(nextOption);
    }

    /** Puts the status code under codeKey and an empty message of the given type under messageKey. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void k(int code, SparseArray array, int codeKey, int messageKey, Class<?> messageType) {
        array.put(codeKey, code);
        array.put(messageKey, null);
    }

    public static void w(String label, Map map) {
        Log.d("AdEvent", label + map);
    }
}
