/** DOCX value formatting. */
package document;

public class DocxFormat {
    /** A revision save id as 8 hex digits, or null when there is none. */
    public static String formatRsid(Object rsid) {
        // Any Number is taken as its int: 255 gives 000000FF.
        return rsid == null ? null : String.format("%08X", ((Number) rsid).intValue());
    }

    /** A VML shape id: "_x0000_s" and the shape's id. */
    public static String getShapeId(Shape shape) {
        // The id is appended as it is: id 1025 gives _x0000_s1025.
        return "_x0000_s" + shape.id;
    }
}
