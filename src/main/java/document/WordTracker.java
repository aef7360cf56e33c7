package document;

/** A word being measured while a paragraph is walked: whether one is open and its width so far, which may span text runs. */
public class WordTracker {
    public boolean inWord;
    /**
     * Keeps adding across text runs for as long as inWord stays true.
     */
    public double wordWidth;
}
