// skeleton: generated from its uses
package crypto.signature.Z;

public class a_2 {
    public a_2() { }

}
