package document;

/** A field that reads its own switches: tells how a switch of its code is taken (0 unknown, 1 a flag, 2 with an argument). */
public interface SpecifierParser {
    /**
     * Return 0, rather than failing, for a switch the field does not know.
     */
    int acceptsSwitch(String name);
}
