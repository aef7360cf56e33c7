package document;

/** A structure label drawn with a table part: its number and text. */
public class Label {
    public final int number;
    public final String text;

    /**
     * Both fields are final; a label does not change once made.
     */
    public Label(int number, String text) {
        this.number = number;
        this.text = text;
    }
}
