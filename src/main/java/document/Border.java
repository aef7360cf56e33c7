// skeleton: generated from its uses
package document;

public class Border {
    public boolean shadow;

    public Object copy() { return null; }
    public static Object createNone() { return null; }
    public int getLineStyle() { return 0; }
    public void setColor(Object p0) {}
    public void setColorIndex(int p0) {}
}
