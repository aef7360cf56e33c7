// skeleton: generated from its uses
package q1;

public class l_2 {
    public byte[] i(java.lang.String p0) { return null; }
}
