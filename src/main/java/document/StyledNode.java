/*
 * An interface with no methods, so implementing it adds no members.
 */
package document;

public interface StyledNode {
}
