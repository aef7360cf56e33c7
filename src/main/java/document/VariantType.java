// skeleton: generated from its uses
package document;

public class VariantType {
    public VariantType() { }
    public VariantType(int p0) { }

}
