package document;

/** The fonts of a theme's font scheme: major for headings, minor for body text. */
public interface FontSet {
    FontCollection getMajorFont();

    FontCollection getMinorFont();
}
