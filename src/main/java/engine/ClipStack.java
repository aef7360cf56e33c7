// skeleton: generated from its uses
package engine;

public class ClipStack {
    public Object baseMatrix;
    public Object clipBox;
    public app.util.Transform currentMatrix;
    public app.util.Transform pendingMatrix;

    public void flush() {}
}
