/** What format names are written for: modern (OOXML) or older names, the compatibility level, and colour names by index. */
package document;

import java.util.ArrayList;

public class FormatSettings {
    public final boolean modern;
    public final int compatLevel;
    public final ArrayList<String> colorNames = new ArrayList<>();

    public FormatSettings(boolean modern, int compatLevel) {
        this.modern = modern;
        this.compatLevel = compatLevel;
    }

    public boolean isModern() {
        return modern;
    }

    public int getCompatLevel() {
        return compatLevel;
    }

    /** The name of the colour at the index, or null when there is none. */
    public String resolveName(int index) {
        // An index out of range, negative included, gives null rather than throwing.
        return index >= 0 && index < colorNames.size() ? colorNames.get(index) : null;
    }
}
