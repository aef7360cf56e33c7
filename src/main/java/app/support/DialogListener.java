package app.support;

/** A holder a method fills in for its caller; tag 17 presents itself as its value's text. */
public class DialogListener {
    public final int tag;
    public Object value;

    public DialogListener(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Any other tag keeps Object's class-and-hash text: tag 3 holding 5 does not print 5.
        return tag == 17 ? String.valueOf(value) : super.toString();
    }
}
