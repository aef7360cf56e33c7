// skeleton: generated from its uses
package document;

public class Paths {
    public void add(document.ShapePath p0) {}
}
