// skeleton: generated from its uses
package pkcs;

public class ObjectIdentifier {
}
