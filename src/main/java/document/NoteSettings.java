// skeleton: generated from its uses
package document;

public class NoteSettings {
    public boolean isDefault() { return false; }
}
