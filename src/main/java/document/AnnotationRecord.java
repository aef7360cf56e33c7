package document;

import util.DateTime;

/** A comment reference of a Word file: author initials and index, bookmark tag, date and reply links. */
public class AnnotationRecord {
    public String initials;
    public int author;
    public int bookmarkTag;
    public DateTime date;
    /**
     * depth and parent are stored as read; nothing here checks that they agree.
     */
    public int depth;
    public int parent;
}
