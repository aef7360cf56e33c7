/*
 * Plain holder of four public fields, set and read directly, with no logic.
 */
package document;

public class PermissionStart {
    public int columns;
    public String editor;
    public int editorGroup;
    public int id;

}
