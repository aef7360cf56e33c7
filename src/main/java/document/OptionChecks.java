package document;

/** Tests on export options. */
public final class OptionChecks {
    private OptionChecks() {
    }

    /** Whitespace is kept as written when the options keep formatting. */
    public static boolean preservesSpace(ExportOptions options) {
        return options.keepFormatting;
    }
}
