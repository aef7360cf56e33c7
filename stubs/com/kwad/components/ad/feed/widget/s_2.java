/*
 * Helpers the shrinker outlined into an ad SDK's package (not that SDK's API): writes one
 * compatibility flag and returns the value of another; fills an ad event's status and message
 * slots; logs a labelled map; files a named colour and returns the next one; files a character's
 * class and returns the next character; cuts a span of text; registers a style id and returns the
 * next id; sets a shape property to the number a name stands for; sets a property to the on/off
 * value the reader stands on; walks the children of a node collection.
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

    /** Files colour under name in the map and returns the colour of the given ARGB, filed next. */
    public static app.util.BoxBounds c(app.util.SeriesEffect map, String name, app.util.BoxBounds colour, boolean replace, int argb) {
        map.put(colour, replace, name);
        return new app.util.BoxBounds(argb);
    }

    /** Files value under key in the map and returns next. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static char d(char key, java.util.HashMap map, Integer value, char next) {
        map.put(key, value);
        return next;
    }

    /** The text from start up to offset plus the span end - from. */
    public static String h(int end, int from, int start, int offset, String text) {
        return text.substring(start, offset + (end - from));
    }

    /** Registers id at slot in the map and returns next. */
    public static int f(int id, app.util.IndexedMap map, int slot, int next) {
        map.register(slot, id);
        return next;
    }

    /** Sets the shape's property to the number the table gives the name, or the default for an unknown name. */
    public static void o(core.NameTable table, String name, int defaultValue, document.ShapeNode shape, int property) {
        shape.setProperty(property, table.lookup(defaultValue, name));
    }

    /** Sets the property under key to the control word's value. */
    public static void l(document.ControlWord word, document.GridComparer target, int key) {
        target.set(key, word.getValue());
    }

    /** Sets the property under key to the on/off value the reader stands on. */
    public static void n(document.ParseCursor reader, document.GridComparer properties, int key) {
        properties.set(key, reader.readToggle());
    }

    /** An iterator over the children of the collection. */
    public static document.ChildIterator B(document.NodeContainer children, Object owner) {
        return new document.ChildIterator(children);
    }

    public static document.ChildIterator b(document.NodeContainer children, Object owner) {
        return new document.ChildIterator(children);
    }
}
