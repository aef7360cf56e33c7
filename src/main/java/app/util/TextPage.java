// skeleton: generated from its uses
package app.util;

public class TextPage {
    public TextPage() { }

    public void appendRun(app.util.TextRun p0) {}
}
