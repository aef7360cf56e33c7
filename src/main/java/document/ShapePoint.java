/*
 * An empty point type with no state or behaviour.
 */
package document;

public class ShapePoint {
}
