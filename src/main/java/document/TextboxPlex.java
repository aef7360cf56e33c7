package document;

import java.util.ArrayList;
import util.BinaryWriter;

/**
 * The textboxes of the main text (story type 0) or of the headers (2): the textbox entries
 * (PlcftxbxTxt), the breaks of the textbox story (PlcfTxbxBkd) and the anchor positions.
 */
public class TextboxPlex {
    public final int storyType;
    /**
     * 22 matches the bytes a TextboxEntry writes, and 6 those a TextboxBreak writes.
     */
    public final PlexList entries = new PlexList(22);
    public final PlexList stories = new PlexList(6);
    public final PlexList breaks = new PlexList(0);

    public TextboxPlex(int storyType) {
        this.storyType = storyType;
    }

    /** Writes the entries and the story breaks when there are textboxes, noting where in the FIB. */
    public void writeTo(Fib fib, BinaryWriter writer) {
        // With no textboxes nothing is written, and the FIB offsets and lengths stay as they were.
        if (((ArrayList) entries.items).isEmpty()) {
            return;
        }
        FcLcb texts = storyType == 0 ? fib.fcLcb.textboxTexts : fib.fcLcb.headerTextboxTexts;
        // The offset is taken before the write, so it points at the start of the data; the length
        // is what write returns.
        texts.offset = writer.buffer.position();
        texts.length = entries.write(writer);
        FcLcb storyBreaks = storyType == 0 ? fib.fcLcb.textboxBreaks : fib.fcLcb.headerTextboxBreaks;
        storyBreaks.offset = writer.buffer.position();
        storyBreaks.length = stories.write(writer);
    }
}
