package document;

/** Reads property modifiers (sprms) and fixed-size table entries of a Word binary stream. */
public interface SprmHandler {
    boolean handleSprm(int sprm, int stage, int length, app.util.ByteSink reader);

    void readEntry(app.util.ByteSink reader, int offset, int size);
}
