// skeleton: generated from its uses
package document;

public class Start {
    public document.Node2 nextSibling;

}
