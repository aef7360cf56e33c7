package document;

import util.Culture;

/** A font a run's properties name. */
public class FontReference {
    public final String name;

    public FontReference(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The name of a font value (a FontReference or a name); no font, or an empty name, gives Times New Roman. */
    public static String resolveName(Object font, Culture culture) {
        // A value that is neither a FontReference nor a String throws ClassCastException; null
        // gives the default name.
        String name = font instanceof FontReference ? ((FontReference) font).name : (String) font;
        return name == null || name.isEmpty() ? "Times New Roman" : name;
    }
}
