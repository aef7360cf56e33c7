/** The end of a comment's range: the index of the range start it closes, found when the table is written. */
package document;

public class CommentRangeEndEntry {
    /**
     * -1 until writeRanges finds a start with the same comment id.
     */
    public int startIndex = -1;
}
