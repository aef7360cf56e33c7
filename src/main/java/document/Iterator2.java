/** A metafile's pages as read: each page's drawing and its text. deferLayout leaves the text to the metafile layout. */
package document;

import app.util.LayoutBox;
import java.util.ArrayList;

public class Iterator2 {
    /**
     * False by default: the text is not left to the metafile layout.
     */
    public boolean deferLayout;
    public final ArrayList<LayoutBox> pages = new ArrayList<>();
    public final ArrayList<LayoutBox> texts = new ArrayList<>();
}
