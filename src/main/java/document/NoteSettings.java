/*
 * Holds a single public isDefault flag, false until set, which isDefault() reads back.
 */
package document;

public class NoteSettings {
    public boolean isDefault;
    public boolean isDefault() { return isDefault; }
}
