// skeleton: generated from its uses
package document;

public abstract class FieldEnd extends document.Node2 {
    public int fieldIndex;

}
