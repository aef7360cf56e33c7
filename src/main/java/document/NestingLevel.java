// skeleton: generated from its uses
package document;

public class NestingLevel {
    public static document.NestingLevel ROOT;
    public int depth;

    public NestingLevel() { }
    public NestingLevel(int p0) { }

}
