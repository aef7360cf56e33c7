// skeleton: generated from its uses
package document;

public class NoteTypes {
    public static document.NoteTypes ENDNOTE_KINDS;
    public static document.NoteTypes FOOTNOTE_KINDS;

    public static java.lang.String formatReference(int p0) { return null; }
    public java.lang.String getName(int p0, java.lang.String p1) { return null; }
}
