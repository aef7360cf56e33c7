package document;

/** One named document property, as a field writes its argument into it. */
public class ChartAttrMap {
    private final BuiltInProperties properties;
    private final String name;

    public ChartAttrMap(BuiltInProperties properties, String name) {
        this.properties = properties;
        this.name = name;
    }

    /** Stores the text as the property's value. */
    public void appendText(String text) {
        // Replaces any earlier value, so appending twice keeps only the last text.
        properties.getProperty(name).setValue(text);
    }
}
