// skeleton: generated from its uses
package app.util;

public class RenderListener {
    public RenderListener() { }
    public RenderListener(boolean p0) { }

}
