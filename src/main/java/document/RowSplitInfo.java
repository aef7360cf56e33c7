/*
 * Holds whether a row split is blocked, and a limit value.
 */
package document;

public class RowSplitInfo {
    public boolean blocked;
    public int limit;

}
