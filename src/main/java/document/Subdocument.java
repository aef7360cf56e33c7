package document;

import com.blankj.utilcode.util.v_2;
import plex.PermissionTable;
import util.BinaryWriter;

/**
 * One story of the document being written (0 main text, 1 footnotes, 2 headers, 3 comments,
 * 4 endnotes, 5 textboxes, 6 header textboxes): its text and the tables of positions in it.
 */
public class Subdocument {
    public int storyType;
    public StringBuilder text;
    public int tableDepth;
    public Plex paragraphRuns;
    public Plex characterRuns;
    public Plex fieldChars;
    public BookmarkTable bookmarks;
    public PermissionTable permissions;
    public v_2 smartTags;
    public LabelTable labels;

    /** Writes the text as UTF-16 characters; returns their count. */
    public int writeText(BinaryWriter writer) {
        for (int i = 0; i < text.length(); i++) {
            // Each char is one 16-bit unit, so surrogate pairs go as two.
            writer.writeShort((short) text.charAt(i));
        }
        // A count in UTF-16 units; the bytes written are twice that.
        return text.length();
    }
}
