// skeleton: generated from its uses
package nist;

public class ObjectIdentifier {
}
