// skeleton: generated from its uses
package plain;

public class ObjectIdentifier {
}
