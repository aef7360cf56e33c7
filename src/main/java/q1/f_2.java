// skeleton: generated from its uses
package q1;

public class f_2 {
    public f_2() { }

    public void a(u1.a_2 p0) {}
}
