// skeleton: generated from its uses
package document;

public class Fib {
    public document.Range endnoteReferences;
    public document.Range endnoteText;
    public document.Range footnoteReferences;
    public document.Range footnoteText;

}
