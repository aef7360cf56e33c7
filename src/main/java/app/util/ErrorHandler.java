package app.util;

import java.util.ArrayList;

/** Numbers given to paragraphs, looked up by the paragraph itself. */
public class ErrorHandler {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Integer> values = new ArrayList<>();

    public ErrorHandler() {
    }

    /** The paragraph's number, or LinkedMap.MISSING. */
    public int get(document.SectionDefinition paragraph) {
        int index = indexOf(paragraph);
        return index < 0 ? LinkedMap.MISSING : values.get(index);
    }

    public int indexOf(document.SectionDefinition paragraph) {
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i) == paragraph) {
                return i;
            }
        }
        return -1;
    }

    /** Gives the paragraph a number; an existing one is kept unless replace is set. */
    public void put(boolean replace, document.SectionDefinition paragraph, int value) {
        int index = indexOf(paragraph);
        if (index < 0) {
            keys.add(paragraph);
            values.add(value);
        } else if (replace) {
            values.set(index, value);
        }
    }
}
