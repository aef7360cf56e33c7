// skeleton: generated from its uses
package oiw;

public class ObjectIdentifier {
}
