// skeleton: generated from its uses
package app.util;

public class FontMetrics {
    public float ascent;
    public float descent;
    public float height;

    public int getHeight() { return 0; }
}
