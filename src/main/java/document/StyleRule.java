// skeleton: generated from its uses
package document;

public class StyleRule {
    public document.StyleKey key;
    public int mode;
    public document.StyleKey target;
    public Object weight;

    public StyleRule() { }

}
