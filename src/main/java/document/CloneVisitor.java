// skeleton: generated from its uses
package document;

public class CloneVisitor extends document.CloneOptions {
    public document.Node2 source;

    public CloneVisitor() { }
    public CloneVisitor(int p0, boolean p1) { }

}
