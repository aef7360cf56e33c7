package document;

import java.util.HashMap;

/** A major or minor font of a theme: the latin, east Asian and complex script fonts, and a typeface by script name. */
public class FontCollection {
    public FontSpec latin;
    public FontSpec ea;
    public FontSpec cs;
    public HashMap<String, ScriptFont> scripts;
}
