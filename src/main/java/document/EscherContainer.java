// skeleton: generated from its uses
package document;

public class EscherContainer extends document.EscherRecord {
    public document.RecordArray children;

    public int size() { return 0; }
}
