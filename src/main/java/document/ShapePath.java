// skeleton: generated from its uses
package document;

public class ShapePath {
    public ShapePath() { }

    public void add(Object p0) {}
}
