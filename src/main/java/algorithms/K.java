// skeleton: generated from its uses
package algorithms;

public class K {
}
