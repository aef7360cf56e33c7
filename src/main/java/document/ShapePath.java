/*
 * Keeps a path as an ordered list of commands, added one at a time.
 */
package document;

public class ShapePath {
    /**
     * Commands stay in the order add was called.
     */
    public final java.util.ArrayList<Object> commands = new java.util.ArrayList<>();
    public ShapePath() { }

    public void add(Object command) {
        commands.add(command);
    }
}
