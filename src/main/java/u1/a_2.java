// skeleton: generated from its uses
package u1;

public class a_2 {
    public q1.n_2 a;

}
