/** A cell's columns. */
package document;

/**
 * Adds nothing, so a cell's columns take the ColumnSettings defaults, spacing 720.
 */
public class Columns extends ColumnSettings {
}
