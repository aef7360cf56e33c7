// skeleton: generated from its uses
package document;

public abstract class FieldStartChar extends document.Node2 {
}
