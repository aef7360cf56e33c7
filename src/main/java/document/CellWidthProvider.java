/*
 * Supplies a CellWidth to whatever needs one.
 */
package document;

public interface CellWidthProvider {

	CellWidth getCellWidth();
}
