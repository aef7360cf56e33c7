/*
 * Declares no members, so implementing it adds no methods.
 */
package document;

public interface RunExtensionWriter {
}
