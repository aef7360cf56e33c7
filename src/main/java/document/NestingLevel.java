/*
 * Holds a mutable depth; ROOT is a shared level of depth 0.
 */
package document;

public class NestingLevel {
    public static final NestingLevel ROOT = new NestingLevel(0);
    public int depth;

    public NestingLevel() { }
    public NestingLevel(int depth) {
        this.depth = depth;
    }

}
