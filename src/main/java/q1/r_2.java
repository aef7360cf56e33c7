// skeleton: generated from its uses
package q1;

public class r_2 {
    public static q1.VInfo v(q1.l_2 p0) { return null; }
}
