// skeleton: generated from its uses
package a2;

public class q_2 {
    public q_2() { }
    public q_2(int p0) { }
    public q_2(int p0, int p1) { }

}
