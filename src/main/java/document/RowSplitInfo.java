// skeleton: generated from its uses
package document;

public class RowSplitInfo {
    public boolean blocked;
    public int limit;

}
