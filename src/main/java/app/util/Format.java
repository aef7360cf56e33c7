/** A formatted value's text. */
package app.util;

public class Format {
    private final String text;

    public Format(String text) {
        this.text = text;
    }

    /**
     * Upper-cases by the JVM default locale's rules, since no Locale is passed.
     */
    public String toUpperCase() {
        return text.toUpperCase();
    }

    @Override
    public String toString() {
        return text;
    }
}
