// skeleton: generated from its uses
package app.util;

public class PageWriterBase {
    public Object config;
    public app.util.Document document;
    public Object encoder;
    public Object encoderSettings;
    public Object names;
    public app.util.RegexPattern urlCache;
    public Object writer;

    public PageWriterBase() { }
    public PageWriterBase(Object p0, Object p1, int p2) { }

    public java.util.List<app.util.EmbeddedFont> fonts() { return null; }
    public java.lang.String writeResource(java.lang.String p0, byte[] p1, boolean p2) { return null; }
    public app.core.ImageEncoder createEncoder() { return null; }
    public java.lang.String fontName(app.util.FontFace p0) { return null; }
    public java.lang.String resourceUrl(byte[] p0, app.util.ResourceKind p1) { return null; }
    public void writeHtml() {}
}
