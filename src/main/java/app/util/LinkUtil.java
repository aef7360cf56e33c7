/** Splits a hyperlink into its address and the part after '#'. */
package app.util;

public class LinkUtil {
    public static String getAddress(String link) {
        // Null gives an empty address and sub-address.
        if (link == null) {
            return "";
        }
        // Only the first '#' splits: "a#b#c" gives address "a" and sub-address "b#c".
        int hash = link.indexOf('#');
        return hash < 0 ? link : link.substring(0, hash);
    }

    public static String getSubAddress(String link) {
        if (link == null) {
            return "";
        }
        int hash = link.indexOf('#');
        return hash < 0 ? "" : link.substring(hash + 1);
    }
}
