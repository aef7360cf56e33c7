/*
 * Holds a positional tab's alignment, leader and relative-to setting as integers.
 */
package document;

public class PositionalTab {
    public int alignment;
    public int leader;
    public int relativeTo;

}
