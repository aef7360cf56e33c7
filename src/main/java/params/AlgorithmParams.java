// skeleton: generated from its uses
package params;

public class AlgorithmParams {
}
