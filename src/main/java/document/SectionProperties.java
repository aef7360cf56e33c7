package document;

/** The properties of a section, falling back to Word's defaults: a new-page start, Letter paper, one-inch margins and one column. */
public class SectionProperties extends Properties {
    public static final SectionProperties DEFAULT = new SectionProperties();

    static {
        DEFAULT.put(2030, 2);
        // In twips, 12240 by 15840 is 8.5 by 11 inches, and 1440 is one inch.
        DEFAULT.put(2260, 12240);
        DEFAULT.put(2270, 15840);
        DEFAULT.put(2280, 1440);
        DEFAULT.put(2290, 1440);
        DEFAULT.put(2312, 0);
        DEFAULT.put(2350, 1);
        DEFAULT.put(2370, 720);
    }

    @Override
    public GridComparer getDefaults() {
        // DEFAULT has no fallback of its own, so lookups stop here instead of looping back to it.
        return this == DEFAULT ? null : DEFAULT;
    }
}
