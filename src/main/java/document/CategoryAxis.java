// skeleton: generated from its uses
package document;

public class CategoryAxis {
    public Object isReversed() { return null; }
}
