package document;

public class WordVersionInfo {
    public int version;

    /** Word 2007 (version 12) writes ECMA-376 (0); later versions ISO transitional (1), or strict (2) when asked. */
    public static int getComplianceLevel(WordVersionInfo info, ExportOptions options) {
        // Missing version information counts as Word 2007 and gives level 0.
        if (info == null || info.version <= 12) {
            return 0;
        }
        // Strict applies only when options are given and ask for it.
        return options != null && options.strict ? 2 : 1;
    }
}
