// skeleton: generated from its uses
package N;

public class c {
    public c() { }
    public c(Object p0) { }

}
