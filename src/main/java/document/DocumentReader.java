// skeleton: generated from its uses
package document;

public class DocumentReader {
    public document.Fib fib;

}
