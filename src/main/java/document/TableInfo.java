// skeleton: generated from its uses
package document;

public class TableInfo {
    public document.TableInfo copy() { return null; }
}
