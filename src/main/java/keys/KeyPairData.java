// skeleton: generated from its uses
package keys;

public class KeyPairData {
    public algorithms.AlgorithmIdent algorithm;
    public Object digest;

}
