// skeleton: generated from its uses
package document;

public class EscherRecord {
    public document.Header header;

}
