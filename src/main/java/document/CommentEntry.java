/** A comment reference as the binary format stores it: author initials and index, the tag of its range, its date and parent. */
package document;

import util.BinaryWriter;
import util.DateTime;

public class CommentEntry {
    public String initials;
    public int authorIndex;
    /** The tag of the comment's range, or -1 when it has none. */
    public int id;
    public DateTime date;
    /** Set (1) for a reply; parentOffset is then the index of its parent less its own. */
    public int hasParent;
    public int parentOffset;

    /** The 30-byte record: initials (up to 9 characters), author index, unused words and range tag. */
    public void write(BinaryWriter writer) {
        // Longer initials are cut to nine characters; null initials are written as none.
        String text = initials == null ? "" : initials.length() > 9 ? initials.substring(0, 9) : initials;
        // A length word first, then nine UTF-16 units padded with zeros: 2 + 18 + 2 + 4 + 4 = 30
        // bytes.
        writer.writeShort((short) text.length());
        for (int i = 0; i < 9; i++) {
            writer.writeShort((short) (i < text.length() ? text.charAt(i) : 0));
        }
        writer.writeShort((short) authorIndex);
        // Unused, written as zero between the author index and the range tag.
        writer.writeInt(0);
        writer.writeInt(id);
    }

    /** The 18-byte record of later versions: date, depth in the thread and offset to the parent. */
    public void writeExtra(BinaryWriter writer) {
        DateWriter.writeDttm(date, writer);
        writer.writeShort((short) 0);
        // hasParent is written as a full int after a zero word.
        writer.writeInt(hasParent);
        // Example: a reply at index 5 to the comment at 2 writes -3.
        writer.writeInt(parentOffset);
        writer.writeInt(0);
    }
}
