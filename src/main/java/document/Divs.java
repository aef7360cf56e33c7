// skeleton: generated from its uses
package document;

public class Divs {
    public document.Items items;

}
