// skeleton: generated from its uses
package app.util;

public class Attributes {
    public void put(int p0, app.util.Transform p1) {}
}
