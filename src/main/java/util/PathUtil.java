/** File names and paths: extensions, and paths resolved against a file. */
package util;

import java.util.ArrayDeque;

public class PathUtil {
    /** The name with its extension replaced; the new extension includes its dot. */
    public static String changeExtension(String name, String extension) {
        int dot = name.lastIndexOf('.');
        int slash = name.lastIndexOf('/');
        // A dot counts only after the last slash, so changeExtension("a.b/c", ".txt") gives
        // "a.b/c.txt".
        return (dot > slash ? name.substring(0, dot) : name) + extension;
    }

    /** The extension with its dot, or "". */
    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot > name.lastIndexOf('/') ? name.substring(dot) : "";
    }

    /** The path relative to the folder of file, "." and ".." steps taken out; a path from the root loses its '/'. */
    public static String resolve(String file, String path) {
        // With a null file, or a path from the root, the file's folder is not used. For example,
        // "word/document.xml" with "media/x.png" gives "word/media/x.png".
        String folder = file == null || path.startsWith("/") ? "" : file.substring(0, file.lastIndexOf('/') + 1);
        ArrayDeque<String> parts = new ArrayDeque<>();
        for (String part : (folder + path).split("/")) {
            if (part.equals("..")) {
                // A ".." with nothing left to remove is dropped, so a path cannot climb above the
                // root.
                parts.pollLast();
            } else if (!part.isEmpty() && !part.equals(".")) {
                parts.addLast(part);
            }
        }
        return String.join("/", parts);
    }

    /**
     * Same result as resolve.
     */
    public static String combine(String file, String path) {
        return resolve(file, path);
    }
}
