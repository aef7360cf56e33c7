package document;

import app.util.SizeValue;

/**
 * Supplies a cell width.
 */
public interface CellWidthProvider {

	SizeValue getCellWidth();
}
