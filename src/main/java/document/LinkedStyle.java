/** A style linked to a run; its run properties are applied over the run's own. */
package document;

public class LinkedStyle {
    public final AttributeList properties;

    public LinkedStyle(AttributeList properties) {
        this.properties = properties;
    }

    /** A copy of the properties, to be changed without touching the style. */
    public RunAttributes copyAttributes() {
        // Each call builds a new RunAttributes and copies the properties into it.
        RunAttributes copy = new RunAttributes();
        properties.copyTo(copy, null);
        return copy;
    }
}
