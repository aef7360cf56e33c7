// skeleton: generated from its uses
package q1;

public class q_2 {
    public static q1.q_2 o(byte[] p0) { return null; }
}
