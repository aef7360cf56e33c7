// skeleton: generated from its uses
package document;

public class INSTANCE {
    public Object getDefault(int p0) { return null; }
    public Object map(int p0, java.lang.String p1) { return null; }
}
