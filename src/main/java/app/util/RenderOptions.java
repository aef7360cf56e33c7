// skeleton: generated from its uses
package app.util;

public class RenderOptions {
    public boolean active;
    public int alignment;
    public boolean applied;
    public boolean compress;
    public boolean embedded;
    public int indent;
    public Object resolution;
    public boolean standalone;

    public RenderOptions() { }
    public RenderOptions(Object p0) { }

}
