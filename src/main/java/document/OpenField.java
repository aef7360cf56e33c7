// skeleton: generated from its uses
package document;

public class OpenField {
    public document.FieldInfo fieldInfo;
    public int fieldType;

    public document.FieldInfo getFieldInfo() { return fieldInfo; }
}
