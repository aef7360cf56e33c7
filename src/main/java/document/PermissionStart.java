// skeleton: generated from its uses
package document;

public class PermissionStart {
    public int columns;
    public java.lang.String editor;
    public int editorGroup;
    public int id;

}
