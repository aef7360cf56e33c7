/*
 * Holds a single public int, value, which starts at zero.
 */
package document;

public class StylePaneFilter {
    public int value;

}
