// skeleton: generated from its uses
package document;

public class RecordArray {
    public void add(Object p0) {}
    public document.EscherRecord get(int p0) { return null; }
}
