/** A drawing node that sets state, such as the clip, for the nodes drawn after it. */
package app.util;

/**
 * Adds no members; it differs from GroupNode only by its type.
 */
public class NodeAttr extends GroupNode {
}
