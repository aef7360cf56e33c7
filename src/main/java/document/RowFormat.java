package document;

/** The page setup of a section: its properties, with the page size in points. */
public class RowFormat {
    public final Properties properties;

    public RowFormat(SectionContainer section) {
        this.properties = section.properties;
    }

    public double getWidth() {
        // Stored in twentieths of a point, so 12240 gives 612 pt. The property must hold an
        // Integer, or the cast fails.
        return (Integer) properties.getProperty(2260) / 20.0;
    }

    public double getHeight() {
        return (Integer) properties.getProperty(2270) / 20.0;
    }
}
