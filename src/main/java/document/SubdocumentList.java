package document;

import java.util.ArrayList;
import com.blankj.utilcode.util.v_2;
import plex.PermissionTable;
import util.ObjectStack;

/**
 * The stories of the document being written, by story type, with the story being written on top
 * of a stack, and the tables that gather the stories' entries in the end.
 */
public class SubdocumentList extends ArrayList<Subdocument> {
    /**
     * The story on top receives text, positions and field characters.
     */
    public ObjectStack storyStack;
    public BookmarkTable bookmarks;
    public PermissionTable permissions;
    public v_2 smartTags;
    public LabelTable labels;

    public Subdocument current() {
        return (Subdocument) storyStack.peek();
    }

    public void beginStory(int storyType) {
        // storyType indexes this list, so a story must exist at every type used. beginStory and
        // endStory must pair.
        storyStack.push(get(storyType));
    }

    public void endStory() {
        storyStack.pop();
    }

    /** The position in the current story: its length so far. */
    public int position() {
        // Positions count UTF-16 units from the start of the current story, not of the whole text.
        return current().text.length();
    }

    /** The length of all stories together. */
    public int totalLength() {
        // An int sum, so all stories together must stay within int range.
        int length = 0;
        for (Subdocument story : this) {
            length += story.text.length();
        }
        return length;
    }

    /** Records the field character at the current position. */
    public void addFieldChar(FieldChar fieldChar) {
        // A story must have been begun.
        current().fieldChars.add(position(), fieldChar);
    }
}
