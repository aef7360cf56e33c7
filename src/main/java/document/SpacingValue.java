// skeleton: generated from its uses
package document;

public class SpacingValue {
    public double value;

    public void ensureWritable() {}
}
