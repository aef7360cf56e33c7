// skeleton: generated from its uses
package document;

public class FontSpec {
    public document.FontSpec copy() { return null; }
}
