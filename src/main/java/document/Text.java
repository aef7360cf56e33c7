/** A note's text. */
package document;

/**
 * Every CharSequence method delegates to the wrapped string, so index bounds and exceptions are
 * those of String.
 */
public class Text implements CharSequence {
    private final String value;

    /**
     * value is not checked, and a null value makes every method throw NullPointerException.
     */
    public Text(String value) {
        this.value = value;
    }

    @Override
    public char charAt(int index) {
        return value.charAt(index);
    }

    @Override
    public int length() {
        return value.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return value.subSequence(start, end);
    }

    @Override
    public String toString() {
        return value;
    }
}
