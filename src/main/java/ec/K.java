// skeleton: generated from its uses
package ec;

public class K {
}
