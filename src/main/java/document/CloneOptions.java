// skeleton: generated from its uses
package document;

public class CloneOptions {
    public void apply(document.Node2 p0, document.Node2 p1) {}
}
