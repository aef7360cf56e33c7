package document;

import java.util.ArrayList;

/** What a page part draws besides its text: its drawings, and the props its text boundaries are outlined with. */
public class FrameStyle {
    /**
     * Both holders are final: callers fill them but never replace them.
     */
    public final ArrayList<Drawable> drawables = new ArrayList<>();
    public final PropSet borderProps = new PropSet();
}
