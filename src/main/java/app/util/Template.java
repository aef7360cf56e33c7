package app.util;

/** The value names a row must have to bind onto an object, and the fields that take them. */
public class Template {
    public final String[] names;

    public Template(String... names) {
        // The array is kept as passed, so later changes to it change the template.
        this.names = names;
    }
}
