/** Field code helpers. */
package document;

public class FieldUtil {
    /** A path quoted for a field code, backslashes doubled. */
    public static String quotePath(Object path) {
        // For example, C:\a becomes "C:\\a". A null path gives "null".
        return "\"" + String.valueOf(path).replace("\\", "\\\\") + "\"";
    }
}
