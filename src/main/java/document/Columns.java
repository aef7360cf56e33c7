// skeleton: generated from its uses
package document;

public class Columns extends document.ColumnSettings {
}
