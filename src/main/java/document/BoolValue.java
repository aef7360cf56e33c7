// skeleton: generated from its uses
package document;

public class BoolValue {
    public static document.BoolValue of(boolean p0) { return null; }
}
