// skeleton: generated from its uses
package app.util;

public class Document {
    public java.lang.String classPrefix;
    public boolean embedStyles;
    public java.lang.String generator;
    public int pageAlignment;
    public Object pageMargin;
    public Object renderSettings;
    public Object resolution;
    public app.util.Settings settings;
    public Object title;

}
