// skeleton: generated from its uses
package u1;

public class g_2 {
    public u1.o_2 b;
    public q1.s_2 c;
    public u1.f_2 d;

    public static u1.g_2 j(Object p0) { return null; }
}
