// skeleton: generated from its uses
package u1;

public class f_2 {
    public Object b;
    public u1.CInfo c;

}
