/** The part of a document a comment covers, from its start marker to its end marker. */
package document;

public class CommentRange {
    /**
     * start and end are set separately and are null until then.
     */
    public CommentRangeStart start;
    public CommentRangeEnd end;
}
