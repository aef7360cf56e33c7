package document;

/** The page setup of a section, as properties by key; key 2030 is how the section starts (its break type). */
public class PageProps extends GridComparer {
    public int pageType() {
        // A missing value or a value that is not an Integer gives 0.
        Object type = get(2030);
        return type instanceof Integer ? (Integer) type : 0;
    }

    public PageProps copy() {
        return (PageProps) createCopy();
    }
}
