// skeleton: generated from its uses
package document;

public class ManualLayout {
    public boolean hasHeight() { return false; }
    public boolean hasWidth() { return false; }
}
