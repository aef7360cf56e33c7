package document;

public class WritableItem {
    public int value;
    /** Writes the item's value. */
    public void write(app.util.ByteSink out) {
        // The value goes out as one int.
        out.writeInt(value);
    }
}
