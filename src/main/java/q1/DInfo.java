// skeleton: generated from its uses
package q1;

public class DInfo {
    public int i(java.lang.String p0) { return 0; }
}
