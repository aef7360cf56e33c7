/*
 * An empty type with no fields or methods of its own.
 */
package document;

public class Scene3D {
}
