package document;

/** File names for OLE objects stored from their ProgID. */
public class OleFileNames {
    /** The ProgID as a file name: characters not allowed in names become '_'; "oleObject" when none. */
    public static String toFileName(String progId) {
        String name = progId == null || progId.trim().isEmpty() ? "oleObject" : progId.trim();
        // Backslash, slash, colon, * ? " < > | and characters 0 to 31 each become '_', so "My:Obj"
        // gives "My_Obj.bin".
        return name.replaceAll("[\\\\/:*?\"<>|\\x00-\\x1F]", "_") + ".bin";
    }
}
