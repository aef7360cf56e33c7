/** How markup is parsed; mode 2 reads an HTML help contents file. */
package document;

public class ParserOptions {
    /**
     * Fixed at construction, so a parser sees one mode throughout.
     */
    public final int mode;

    public ParserOptions(int mode) {
        this.mode = mode;
    }
}
