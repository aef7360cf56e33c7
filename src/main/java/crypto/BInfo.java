// skeleton: generated from its uses
package crypto;

public class BInfo {
    public K s0;
    public K t0;
    public K u0;

}
