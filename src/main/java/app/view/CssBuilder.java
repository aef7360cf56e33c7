// skeleton: generated from its uses
package app.view;

public class CssBuilder {
    public Object buffer;
    public int indent;

    public CssBuilder() { }
    public CssBuilder(byte p0, int p1) { }

    public void beginRule(java.lang.String p0) {}
    public void endRule() {}
    public void lengthProperty(int p0, java.lang.String p1, java.lang.String p2) {}
    public void newLine() {}
    public void property(java.lang.String p0, java.lang.String p1) {}
}
