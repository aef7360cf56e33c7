// skeleton: generated from its uses
package document;

public class Categories {
    public document.Item getItem(int p0) { return null; }
    public boolean isCategorical() { return false; }
}
