/** Borders by side: 0 top, 1 left, 2 bottom, 3 right, 4 inside horizontal, 5 inside vertical. */
package document;

public class BorderSet {
    /**
     * Six slots indexed by side. A side with no border stays null.
     */
    public final Border[] sides = new Border[6];
}
