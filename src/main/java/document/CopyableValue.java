// skeleton: generated from its uses
package document;

public class CopyableValue {
    public document.CopyableValue copy() { return null; }
}
