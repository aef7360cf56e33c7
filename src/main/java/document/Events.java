// skeleton: generated from its uses
package document;

public class Events {
    public void fire(app.util.NodeEvent p0) {}
}
