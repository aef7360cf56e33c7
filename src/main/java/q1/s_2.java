// skeleton: generated from its uses
package q1;

public class s_2 {
    public q1.AInfo a;

}
