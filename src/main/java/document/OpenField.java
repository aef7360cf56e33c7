/*
 * Holds an open field's info and type code; getFieldInfo returns the info.
 */
package document;

public class OpenField {
    public FieldInfo fieldInfo;
    public int fieldType;

    public FieldInfo getFieldInfo() { return fieldInfo; }
}
