// skeleton: generated from its uses
package q1;

public class j {
    public j() { }
    public j(byte[] p0) { }

    public Object g() { return null; }
}
