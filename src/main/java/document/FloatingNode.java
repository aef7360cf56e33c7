/*
 * An empty class that has no fields, constructors of its own or methods.
 */
package document;

public class FloatingNode {
}
