/** A last-in, first-out stack of objects. */
package util;

/**
 * app.util.Stack2 of Object, with nothing added.
 */
public class ObjectStack extends app.util.Stack2<Object> {
}
