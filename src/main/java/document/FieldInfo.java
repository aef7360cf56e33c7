// skeleton: generated from its uses
package document;

public class FieldInfo {
    public document.Range range;

}
