// skeleton: generated from its uses
package document;

public class WritableItem {
    public void write(app.util.ByteSink p0) {}
}
