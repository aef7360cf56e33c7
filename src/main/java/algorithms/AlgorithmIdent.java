// skeleton: generated from its uses
package algorithms;

public class AlgorithmIdent {
    public AlgorithmIdent() { }
    public AlgorithmIdent(Object p0) { }

}
