/*
 * Declares an empty class with no fields or methods.
 */
package document;

public class WriterStack {
}
