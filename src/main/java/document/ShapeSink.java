// skeleton: generated from its uses
package document;

public class ShapeSink {
    public document.Items items;

}
