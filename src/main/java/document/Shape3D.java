// skeleton: generated from its uses
package document;

public class Shape3D {
}
