// skeleton: generated from its uses
package document;

public class NoteOptions {
    public boolean exportEndnotes;
    public boolean exportFootnotes;

}
