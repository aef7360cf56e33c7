package document;

import java.util.ArrayList;

/**
 * A frame of a Word file's frameset: the frames nested in it, its size and kind, the name and source of
 * the page it shows, and for the root the border width, colour and resize mode of the frameset.
 */
public class ListPropsRef {
    /**
     * Final and created here, so nested frames are added to it, never replacing it.
     */
    public final Children children = new Children();
    public int firstPosition;
    public int lastPosition;
    public int level;
    public int styleId;
    public int formatId;
    public int kind;
    public boolean isHidden;
    public boolean isLocked;
    public String name;
    public String text;
    public int startValue;
    public int format;
    public int restartMode;

    /** The frames nested in a frame. */
    public static class Children {
        public final ArrayList<ListPropsRef> items = new ArrayList<>();
    }

    /** Adds to the frame's name, which the file may give in parts. */
    public void addText(String text) {
        // The first part replaces null; later parts are appended: "a" then "b" gives "ab".
        name = name == null ? text : name + text;
    }
}
