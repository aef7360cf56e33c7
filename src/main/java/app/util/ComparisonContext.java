// skeleton: generated from its uses
package app.util;

public class ComparisonContext {
    public app.util.Entries entries;
    public java.util.Map items;
    public app.util.Map map;

    public ComparisonContext() { }
    public ComparisonContext(java.util.ArrayList p0) { }

    public void add(Object p0) {}
}
