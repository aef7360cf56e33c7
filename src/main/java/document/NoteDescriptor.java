// skeleton: generated from its uses
package document;

public class NoteDescriptor {
    public boolean autoNumbered;

}
