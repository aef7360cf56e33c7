// skeleton: generated from its uses
package document;

public abstract class BlockNode extends document.Node2 {
}
