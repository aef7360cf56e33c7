package document;

/** A value ready to be shown, with the appearance it is shown in. */
public class DisplayItem {
    /**
     * Both fields are final, so an item keeps the value and appearance it was made with.
     */
    public final Object value;
    public final DisplayContext appearance;

    public DisplayItem(Object value, DisplayContext appearance) {
        this.value = value;
        this.appearance = appearance;
    }
}
