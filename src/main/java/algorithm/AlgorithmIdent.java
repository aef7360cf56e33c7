// skeleton: generated from its uses
package algorithm;

public class AlgorithmIdent {
}
