package document;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import util.DateTime;
import util.PropertySection;

/**
 * Writes the built-in and custom document properties as the summary information, document
 * summary information and user-defined property sections. propertyNames orders the built-in
 * properties as the writer handles them: 0 to 14 summary properties, 15 the revision number,
 * 16 the editing time, 17 to 31 document summary properties, 32 the hyperlink base, 33 not written.
 */
public class SummaryInfoWriter {
    /**
     * Must stay declared before summaryIds and docSummaryIds, whose constructors read this list
     * during static initialization. Ids pick names by position, so inserting a name shifts every
     * id.
     */
    public static final List<String> propertyNames = Arrays.asList("Title", "Subject", "Author", "Keywords",
            "Comments", "Template", "LastSavedBy", "LastPrinted", "CreateTime", "LastSavedTime", "Pages", "Words",
            "Characters", "NameOfApplication", "Security", "RevisionNumber", "TotalEditingTime", "Category",
            "PresentationFormat", "Bytes", "Lines", "Paragraphs", "Slides", "Notes", "HiddenSlides", "MultimediaClips",
            "Manager", "Company", "LinksUpToDate", "CharactersWithSpaces", "ContentType", "ContentStatus",
            "HyperlinkBase", "Thumbnail");
    /** Property ids (PIDSI) of the summary information. */
    public static final Ids summaryIds = new Ids(0, 2, 3, 4, 5, 6, 7, 8, 11, 12, 13, 14, 15, 16, 18, 19);
    /** Property ids (PIDDSI) of the document summary information. */
    public static final Ids docSummaryIds = new Ids(17, 2, 3, 4, 5, 6, 7, 8, 9, 10, 14, 15, 16, 17, 26, 27);
    /** Durations are written as times since 1601-01-01, the start of file times. */
    public static final DateTime baseDate = new DateTime(504911232000000000L, 0L);
    public BuiltInProperties builtIn;
    public CustomProperties custom;
    public PropertySection summary;
    public PropertySection docSummary;
    public PropertySection userDefined;
    public int nextId;

    /** Property ids by the names that propertyNames lists from a position on. */
    public static class Ids {
        private final HashMap<String, Integer> ids = new HashMap<>();

        /**
         * The name at firstName + i gets idsInOrder[i]. summaryIds maps Title to 2 and LastPrinted
         * to 11; docSummaryIds maps Category to 2 and Manager to 14.
         */
        Ids(int firstName, int... idsInOrder) {
            for (int i = 0; i < idsInOrder.length; i++) {
                // Running past the end of propertyNames throws IndexOutOfBoundsException.
                ids.put(propertyNames.get(firstName + i), idsInOrder[i]);
            }
        }

        public int get(int missing, String name) {
            Integer id = ids.get(name);
            // missing comes for names outside the set, such as RevisionNumber in summaryIds.
            return id != null ? id : missing;
        }
    }
}
