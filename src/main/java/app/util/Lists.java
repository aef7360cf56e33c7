/*
 * Adds items to either a document Children collection or a java.util.List, chosen by the target's
 * run-time type.
 */
package app.util;

import java.util.ArrayList;

/** List helpers. */
public class Lists {
    public static void add(Object list, Object item) {
        if (list instanceof document.Children) {
            ((document.Children) list).add(item);
        } else {
            ((java.util.List) list).add(item);
        }
    }

    public static void addAll(ArrayList list, ArrayList items) {
        list.addAll(items);
    }
}
