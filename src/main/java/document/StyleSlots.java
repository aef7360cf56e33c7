package document;

/**
 * The text area of a section: its text columns (a table of one entry per column, made on first
 * use), its layout setting and its width.
 */
public class StyleSlots {
    public SectionContainer section;
    public StyleTable columns;
    public StyleTable layout;

    public StyleSlots() { }

    public StyleSlots(SectionContainer section) {
        this.section = section;
    }

    /** The width between the page margins, in points: page width (2260) less the left (2280) and right (2290) margins. */
    public double getWidth() {
        // section must be set, which the no-argument constructor leaves undone.
        Properties props = section.properties;
        // Twips divided by 20 give points: 12240 - 1440 - 1440 = 9360 twips gives 468.0. Each
        // property must be an Integer.
        return (((Integer) props.get(2260)).intValue() - ((Integer) props.get(2280)).intValue()
                - ((Integer) props.get(2290)).intValue()) / 20.0;
    }
}
