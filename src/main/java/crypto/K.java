// skeleton: generated from its uses
package crypto;

public class K {
}
