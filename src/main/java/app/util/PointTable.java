// skeleton: generated from its uses
package app.util;

public interface PointTable {
    int getSize();
    app.util.CurvePoint lookup(int p0);
}
