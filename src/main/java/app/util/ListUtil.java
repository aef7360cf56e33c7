package app.util;

import java.util.ArrayList;

/** List helpers; also the base of a chart element, which gives its rank and shape. */
public abstract class ListUtil {
    public abstract int getRank();

    public abstract MapPutter getShape();

    public static void add(ArrayList list, Object item) {
        list.add(item);
    }

    /** Adds the item to a list, or its text to a StringBuilder. */
    public static void append(Object list, Object item) {
        // Anything that is not a StringBuilder must be a List, or the cast throws.
        if (list instanceof StringBuilder) {
            ((StringBuilder) list).append(item);
        } else {
            ((java.util.List) list).add(item);
        }
    }

    /** Replaces every occurrence of the text in the builder. */
    public static void replaceAll(StringBuilder builder, String text, String replacement) {
        // The search resumes after the inserted replacement, so replacing "a" with "aa" in "aba"
        // gives "aabaa" and ends.
        for (int at = builder.indexOf(text); at >= 0; at = builder.indexOf(text, at + replacement.length())) {
            builder.replace(at, at + text.length(), replacement);
        }
    }

    public static void appendText(StringBuilder builder, String text) {
        if (text != null) {
            builder.append(text);
        }
    }

    /** Appends the pattern with each "{n}" replaced by the n-th argument; a one-element array (as Numbers.format gives) stands for its element. */
    public static void appendFormat(StringBuilder builder, String pattern, Object... args) {
        // Cloned so unwrapping leaves the caller's array unchanged.
        Object[] values = args.clone();
        for (int i = 0; i < values.length; i++) {
            // Only one-element Object arrays are unwrapped; longer ones are passed on as they are.
            if (values[i] instanceof Object[] && ((Object[]) values[i]).length == 1) {
                values[i] = ((Object[]) values[i])[0];
            }
        }
        builder.append(TextUtil.format(pattern, values));
    }

    public static void appendRepeat(char ch, int count, StringBuilder builder) {
        // A zero or negative count appends nothing.
        for (int i = 0; i < count; i++) {
            builder.append(ch);
        }
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /** x in the low 32 bits, y in the high ones. */
    public static long packPoint(int x, int y) {
        return ArrayUtil2.packInts(x, y);
    }

    public static ArrayList toList(Values values) {
        ArrayList list = new ArrayList();
        for (java.util.Iterator it = values.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }
}
