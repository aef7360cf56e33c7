// skeleton: generated from its uses
package document;

public class FillBase {
    public int getKind() { return 0; }
    public void setFill(Object p0) {}
    public void setScale(double p0) {}
}
