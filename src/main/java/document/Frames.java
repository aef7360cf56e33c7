// skeleton: generated from its uses
package document;

public class Frames {
    public document.Items items;

}
