package dialog;

/** A culture record filled from a row of a culture table: its name. */
public class DialogListener {
    /**
     * There is no default, so it stays null until assigned.
     */
    public String name;
}
