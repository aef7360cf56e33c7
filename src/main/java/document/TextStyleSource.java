/*
 * Empty marker interface: implementing types gain no methods from it.
 */
package document;

public interface TextStyleSource {
}
