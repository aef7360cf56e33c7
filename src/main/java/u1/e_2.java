// skeleton: generated from its uses
package u1;

public class e_2 {
    public Object b;

    public static u1.e_2 j(Object p0) { return null; }
}
