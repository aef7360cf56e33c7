/** The bookmarks of a story or a file: their names, their starts and ends by character position, and names to starts. */
package document;

import app.util.NameIndex;
import java.util.ArrayList;

public class BookmarkTable {
    public final ArrayList names = new ArrayList();
    public final SimplePlex starts = new SimplePlex(4, 1);
    public final SimplePlex ends = new SimplePlex(0, 1);
    public final NameIndex index = new NameIndex();

    /** Ends the bookmark of the name at the position; its start, when there is one, learns where its end is. */
    public void addEnd(int position, String name) {
        // The end is stored first so its index is known for linking. An end whose name has no
        // start stays unlinked.
        int endIndex = ends.add(position, new BookmarkEndEntry(name));
        int startIndex = index.indexOf(name);
        if (startIndex >= 0) {
            ((BookmarkEntry) ((ArrayList) starts.items).get(startIndex)).endIndex = endIndex;
        }
    }
}
