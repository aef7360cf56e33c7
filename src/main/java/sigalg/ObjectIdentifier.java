// skeleton: generated from its uses
package sigalg;

public class ObjectIdentifier {
}
