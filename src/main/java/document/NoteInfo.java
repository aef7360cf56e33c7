// skeleton: generated from its uses
package document;

public class NoteInfo {
    public document.Parts parts;

}
