/*
 * A floating node that adds no members to FloatingNode's own.
 */
package document;

public class ContentNode extends FloatingNode {
}
