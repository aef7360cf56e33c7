package document;

public interface SprmHandler {
    boolean handleSprm(int p0, int p1, int p2, app.util.ByteSink p3);
    void readEntry(app.util.ByteSink p0, int p1, int p2);
}
