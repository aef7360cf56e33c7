package document;

/** The character properties of a run, as read from a formatted disk page. */
public class FormattedProperties extends PropertyBytes {
    public FormattedProperties(byte[] data) {
        this.data = data;
    }
}
