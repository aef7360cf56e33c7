/** Hyperlink addresses: escaping, and the parts before and after '#'. */
package util;

public class UriUtil {
    public static String combineAddress(String address, String subAddress) {
        // A null address counts as "", and a null or empty sub-address adds no '#': ("a.htm",
        // "top") gives "a.htm#top", and (null, "top") gives "#top".
        String base = address != null ? address : "";
        return subAddress == null || subAddress.isEmpty() ? base : base + "#" + subAddress;
    }

    /** Escapes spaces and characters outside ASCII; other characters stay. */
    public static String escape(String url) {
        StringBuilder builder = new StringBuilder();
        // Works on the UTF-8 bytes, so "é" becomes "%C3%A9" and a space "%20"; control bytes and
        // DEL are escaped too, while '%' is left as is.
        for (byte b : url.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            int c = b & 0xFF;
            if (c <= ' ' || c >= 0x7F) {
                builder.append('%').append(String.format("%02X", c));
            } else {
                builder.append((char) c);
            }
        }
        return builder.toString();
    }

    public static Object getAddress(String link) {
        return app.util.LinkUtil.getAddress(link);
    }

    public static Object getSubAddress(String link) {
        return app.util.LinkUtil.getSubAddress(link);
    }
}
