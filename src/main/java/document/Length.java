// skeleton: generated from its uses
package document;

public class Length {
    public Length() { }
    public Length(double p0) { }

}
