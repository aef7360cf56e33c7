/*
 * Declares an empty class with no fields or methods of its own.
 */
package document;

public class ShadingInfo {
}
