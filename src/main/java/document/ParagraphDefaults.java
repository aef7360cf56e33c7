// skeleton: generated from its uses
package document;

public class ParagraphDefaults {
    public static document.ParagraphDefaults INSTANCE;
    public static app.util.DefaultsProvider PROVIDER;

    public Object getDefault(int p0) { return null; }
}
