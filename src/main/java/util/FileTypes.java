package util;

/** File types by file name extension (0 when unknown). */
public final class FileTypes {
    /**
     * Pairs of extension and type number; aliases such as md and markdown share a number.
     */
    private static final String[][] EXTENSIONS = {
            {"doc", "10"}, {"dot", "11"}, {"docx", "20"}, {"docm", "21"}, {"dotx", "22"}, {"dotm", "23"},
            {"rtf", "30"}, {"txt", "31"}, {"xml", "32"}, {"md", "33"}, {"markdown", "33"}, {"htm", "34"},
            {"html", "34"}, {"mht", "35"}, {"epub", "36"}, {"pdf", "40"}, {"odt", "60"}, {"ott", "61"}};

    /** The type of an extension such as ".md" or "md", without regard to case. */
    public static int ofExtension(String extension) {
        // Only one leading dot is dropped, so "..md" matches nothing.
        String name = extension.startsWith(".") ? extension.substring(1) : extension;
        for (String[] entry : EXTENSIONS) {
            if (entry[0].equalsIgnoreCase(name)) {
                // The number is parsed from its text on each match.
                return Integer.parseInt(entry[1]);
            }
        }
        return 0;
    }
}
