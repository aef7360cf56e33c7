package document;

import core.NameTable;

/** RTF section control words that each pick one value of a section property. */
public final class SectionTables {
    private SectionTables() {
    }

    /** Words and their values; lookup gives Integer.MIN_VALUE for a word not held. */
    public static final class WordTable extends NameTable {
        WordTable(String[] words, int[] values) {
            super(words, values);
        }

        public int lookup(String word) {
            // No table here holds Integer.MIN_VALUE, so a miss never looks like a real value such
            // as 0.
            return lookup(Integer.MIN_VALUE, word);
        }
    }

    /**
     * Kept in step with STYLE_VALUES: the same length, and the word at each position goes with the
     * value at that position.
     */
    private static final String[] NOTE_STYLES = {"ar", "ruc", "rlc", "auc", "alc", "chi", "dbnum", "dbnumd", "cnum",
        "ganada", "chosung"};
    /**
     * tableC, tableF and tableG all share this array, so its order must match NOTE_STYLES and
     * tableC's words.
     */
    private static final int[] STYLE_VALUES = {0, 1, 2, 3, 4, 9, 10, 11, 18, 24, 25};

    private static WordTable noteStyles(String prefix) {
        String[] words = new String[NOTE_STYLES.length];
        for (int i = 0; i < words.length; i++) {
            // For example, prefix "\\sftnn" gives "\\sftnnar" for value 0 and "\\sftnnruc" for
            // value 1.
            words[i] = prefix + NOTE_STYLES[i];
        }
        // Every table built here reuses the one STYLE_VALUES array rather than a copy.
        return new WordTable(words, STYLE_VALUES);
    }

    /** Section start. */
    public static final WordTable tableA = new WordTable(new String[]{"\\sbknone", "\\sbkcol", "\\sbkpage",
        "\\sbkeven", "\\sbkodd"}, new int[]{0, 1, 2, 3, 4});
    /** Line numbering restart. */
    public static final WordTable tableB = new WordTable(new String[]{"\\lineppage", "\\linerestart", "\\linecont"},
        new int[]{0, 1, 2});
    /** Page number style. */
    public static final WordTable tableC = new WordTable(new String[]{"\\pgndec", "\\pgnucrm", "\\pgnlcrm",
        "\\pgnucltr", "\\pgnlcltr", "\\pgnchi", "\\pgndbnum", "\\pgndbnumd", "\\pgncnum", "\\pgnganada",
        "\\pgnchosung"}, STYLE_VALUES);
    /** Separator between chapter and page number. */
    public static final WordTable tableD = new WordTable(new String[]{"\\pgnhnsh", "\\pgnhnsp", "\\pgnhnsc",
        "\\pgnhnsm", "\\pgnhnsn"}, new int[]{0, 1, 2, 3, 4});
    /** Footnote position. */
    public static final WordTable tableE = new WordTable(new String[]{"\\sftnbj", "\\sftntj"}, new int[]{0, 1});
    /**
     * The same values as tableC; the words are NOTE_STYLES with this prefix.
     */
    public static final WordTable tableF = noteStyles("\\sftnn");
    public static final WordTable tableG = noteStyles("\\saftnn");
    /** Footnote and endnote numbering restart. */
    public static final WordTable tableH = new WordTable(new String[]{"\\sftnrstcont", "\\sftnrestart",
        "\\sftnrstpg"}, new int[]{0, 1, 2});
    /**
     * Only two words here, with no page-restart word as in tableH.
     */
    public static final WordTable tableI = new WordTable(new String[]{"\\saftnrstcont", "\\saftnrestart"},
        new int[]{0, 1});
    /** Document grid type. */
    public static final WordTable tableJ = new WordTable(new String[]{"\\sectdefaultcl", "\\sectspecifyl",
        "\\sectspecifycl", "\\sectspecifygenN"}, new int[]{0, 1, 2, 3});
    /** Vertical alignment words; the handler maps their positions. */
    public static final WordTable tableL = new WordTable(new String[]{"\\vertalt", "\\vertalb", "\\vertal",
        "\\vertalc", "\\vertalj"}, null);
}
