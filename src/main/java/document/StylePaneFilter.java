// skeleton: generated from its uses
package document;

public class StylePaneFilter {
    public int value;

}
