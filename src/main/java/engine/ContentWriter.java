/** Writes whole content lines. */
package engine;

/**
 * Formats the pattern with two arguments through util.Util.format and then writes a newline, so
 * each call ends its own line on the stream.
 */
public class ContentWriter {
    public ContentStream stream;

    public ContentWriter(ContentStream stream) {
        this.stream = stream;
    }

    public void writeLine(String pattern, String first, String second) {
        stream.write(util.Util.format(pattern, new Object[]{first, second}));
        stream.write("\n");
    }

    /**
     * Same as writeLine, but with one argument.
     */
    public void writeStatement(String pattern, String arg) {
        stream.write(util.Util.format(pattern, new Object[]{arg}));
        stream.write("\n");
    }
}
