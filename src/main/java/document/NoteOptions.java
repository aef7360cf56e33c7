/*
 * Holds two public flags, exportEndnotes and exportFootnotes, both false until set.
 */
package document;

public class NoteOptions {
    public boolean exportEndnotes;
    public boolean exportFootnotes;

}
