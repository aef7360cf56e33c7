// skeleton: generated from its uses
package document;

public class TextStyle {
    public Object getColorScheme() { return null; }
}
