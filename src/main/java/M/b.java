// skeleton: generated from its uses
package M;

public class b {
    public b() { }
    public b(Object p0) { }

}
