// skeleton: generated from its uses
package cipher;

public class CipherParams {
}
