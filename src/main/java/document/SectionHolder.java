package document;

/** The section a page part belongs to: its page format, and the page borders drawn around its pages. */
public class SectionHolder {
    public SectionFormat format;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public PageBorders pageBorders;

    public SectionHolder(SectionFormat format) {
        this.format = format;
    }
}
