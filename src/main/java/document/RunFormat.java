// skeleton: generated from its uses
package document;

public class RunFormat {
    public Object fetchAttribute(int p0) { return null; }
    public Object getAttribute(int p0) { return null; }
    public int getFormatKey() { return 0; }
}
