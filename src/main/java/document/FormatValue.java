/*
 * An empty class that declares no fields or methods.
 */
package document;

public class FormatValue {
}
