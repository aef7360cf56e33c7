// skeleton: generated from its uses
package document;

public class Level {
    public int getLevelNumber() { return 0; }
}
