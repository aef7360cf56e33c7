// skeleton: generated from its uses
package app.util;

public class Ii {
    public Ii() { }
    public Ii(java.lang.String p0, java.security.SignatureException p1) { }

}
