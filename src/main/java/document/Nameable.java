package document;

/** Something with a name that can be changed. */
public interface Nameable {
    /**
     * Nothing here sets rules on null or empty names.
     */
    String getName();

    void setName(String name);
}
