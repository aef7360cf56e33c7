/*
 * An empty class with no state or behaviour beyond Object's.
 */
package document;

public class ReflectionEffect {
}
