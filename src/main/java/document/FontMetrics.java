// skeleton: generated from its uses
package document;

public class FontMetrics {
    public float depth() { return 0; }
    public float digitHeight() { return 0; }
    public float height() { return 0; }
    public float measure(java.lang.String p0) { return 0; }
}
