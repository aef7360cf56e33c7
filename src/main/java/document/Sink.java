// skeleton: generated from its uses
package document;

public class Sink {
    public void applyTo(document.ContentTarget p0, Object p1) {}
}
