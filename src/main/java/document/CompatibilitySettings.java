package document;

import java.util.HashMap;

/** Compatibility options by number, the compatibility mode and custom settings. */
public class CompatibilitySettings {
    public int compatibilityMode;
    public boolean compatibilityModeSet;
    public CustomCompatSettings customSettings = new CustomCompatSettings();
    public int version;
    public final HashMap<Integer, Boolean> options = new HashMap<>();

    /** The option's value; options never set are off. */
    public Object getOption(int option) {
        Boolean value = options.get(option);
        // An unset option reads as FALSE, never as null.
        return value != null ? value : Boolean.FALSE;
    }

    public boolean hasOption(int option) {
        // A stored FALSE and a missing key both give false.
        return Boolean.TRUE.equals(options.get(option));
    }

    /** Whether the document is kept in the mode of a Word version before 2013 (15). */
    public boolean isCompatMode() {
        // Zero means no mode was given and does not count; for example, 14 counts and 15 does not.
        return compatibilityMode != 0 && compatibilityMode < 15;
    }
}
