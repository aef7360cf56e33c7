/*
 * A document reader; its only state is the Fib field.
 */
package document;

public class DocumentReader {
    public Fib fib;

}
