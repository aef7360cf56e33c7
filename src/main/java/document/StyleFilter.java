package document;

/** Picks the styles a choice accepts and fits levels to it. */
public interface StyleFilter {
    /**
     * The level methods take and return plain ints, and no range is fixed here.
     */
    boolean isSupported(BodyStyle style);

    int clampValue(int level);

    int normalize(int level);

    void setLevel(int level);
}
