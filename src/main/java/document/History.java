// skeleton: generated from its uses
package document;

public class History {
    public document.Entries entries;

    public document.Get get(int p0) { return null; }
}
