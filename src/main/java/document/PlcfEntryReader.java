/*
 * An empty interface: it declares no methods for implementers to provide.
 */
package document;

public interface PlcfEntryReader {
}
