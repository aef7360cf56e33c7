// skeleton: generated from its uses
package document;

public class Container {
    public document.Children children;

}
