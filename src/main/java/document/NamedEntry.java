package document;

/** An entry known by its name. */
public class NamedEntry {
    /**
     * Public and unset by default, so it may be null.
     */
    public String name;
}
