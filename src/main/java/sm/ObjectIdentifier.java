// skeleton: generated from its uses
package sm;

public class ObjectIdentifier {
}
