// skeleton: generated from its uses
package document;

public class RecordContainer extends document.EscherContainer {
}
