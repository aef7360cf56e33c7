// skeleton: generated from its uses
package document;

public class LineEntity extends document.NodeEntity {
}
