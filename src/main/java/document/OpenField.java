// skeleton: generated from its uses
package document;

public class OpenField {
    public int fieldType;

    public document.FieldInfo getFieldInfo() { return null; }
}
