package document;

import java.util.ArrayList;

/**
 * The listener a cursor gets by default: it keeps the field it serves, suppresses only when told
 * to, and records the groups closed and the elements reported.
 */
public class DefaultListener implements ElementListener {
    public BaseSpecifier spec;
    public boolean suppressed;
    public Node2 lastGroup;
    public final ArrayList<Props> elements = new ArrayList<>();

    @Override
    public boolean isSuppressed() {
        return suppressed;
    }

    @Override
    public void notifyGroupEnd(ElementCursor cursor) {
        // Only the most recent group is kept; each group end replaces the last.
        lastGroup = cursor.groupStart;
    }

    @Override
    public void onElement(Props element, boolean end) {
        // Only element starts are recorded; reports of element ends are ignored.
        if (!end) {
            elements.add(element);
        }
    }
}
