// skeleton: generated from its uses
package app.util;

public class Config {
    public java.lang.String generator;
    public Object imageFormat;
    public boolean inlineImages;
    public boolean showPageBorders;

}
