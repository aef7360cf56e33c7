package document;

/** The reference mark of a footnote in the text: a numbered note shows its number, another its own mark text. */
public class NoteReference {
    public final Layout note;
    public final int number;

    public NoteReference(Layout note, int number) {
        this.note = note;
        this.number = number;
    }

    public String getMarkText() {
        // Only numbered notes show the number; others show their own text.
        return note.numbered ? String.valueOf(number) : note.text;
    }
}
