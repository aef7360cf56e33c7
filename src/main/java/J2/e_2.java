// skeleton: generated from its uses
package J2;

public class e_2 {
    public Object e_2;

    public e_2() { }
    public e_2(java.security.Signature p0) { }

    public boolean h(byte[] p0) { return false; }
}
