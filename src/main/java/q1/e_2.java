// skeleton: generated from its uses
package q1;

public class e_2 {
    public q1.DInfo d() { return null; }
}
