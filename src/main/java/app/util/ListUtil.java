package app.util;

import java.util.ArrayList;

/** List helpers. */
public class ListUtil {
    public static void add(ArrayList list, Object item) {
        list.add(item);
    }

    public static void append(Object list, Object item) {
        ((java.util.List) list).add(item);
    }

    public static void appendText(StringBuilder builder, String text) {
        if (text != null) {
            builder.append(text);
        }
    }
}
