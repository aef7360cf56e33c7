/** A row height: the height in twips and its rule (0 at least, 1 exact, 2 auto). */
package document;

public class TableCellProperty {
    /**
     * The height is in twips; the rule says how it is applied.
     */
    public int height;
    public int rule;

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRule(int rule) {
        this.rule = rule;
    }
}
