package document;

import util.DateTime;

/** Who made a tracked change, and when. */
public class RevisionInfo {
    /**
     * Both start null until the reader fills them.
     */
    public String author;
    public DateTime date;
}
