// skeleton: generated from its uses
package p2;

public class c {
    public c() { }
    public c(java.lang.String p0) { }

}
