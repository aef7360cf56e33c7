/*
 * Holds a single level number, handed back unchanged by getLevelNumber.
 */
package document;

public class Level {
    public int levelNumber;
    public int getLevelNumber() { return levelNumber; }
}
