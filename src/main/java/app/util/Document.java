/** The output settings of a document written as HTML pages: its title and encoding, page layout and class prefix. */
package app.util;

public class Document extends document.Config {
    public final Settings settings = new Settings();
    public String title = "";
    /** Whether styles and fonts go into the page rather than beside it. */
    public boolean embedStyles;
    public String classPrefix = "";
    /** In points; alignment 0 left, 1 centred, 2 right. */
    public double pageMargin;
    public int pageAlignment;
    public RenderOptions renderSettings;
    /**
     * Resolution defaults to 96 dpi unless it is set.
     */
    public int resolution = 96;

    public static class Settings {
        public final Encoding encoding = new Encoding();

        {
            // This runs for each Settings, so every document starts out as utf-8.
            encoding.name = "utf-8";
        }
    }
}
