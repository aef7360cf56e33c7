/** File name extensions. */
package util;

public class PathUtil {
    /** The name with its extension replaced; the new extension includes its dot. */
    public static String changeExtension(String name, String extension) {
        int dot = name.lastIndexOf('.');
        int slash = name.lastIndexOf('/');
        return (dot > slash ? name.substring(0, dot) : name) + extension;
    }

    /** The extension with its dot, or "". */
    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot > name.lastIndexOf('/') ? name.substring(dot) : "";
    }
}
