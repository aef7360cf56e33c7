package document;

/**
 * A command token of an encoded path: 0 line to, 1 curve to, 2 move to, 3 close, 4 end; count is
 * how many point groups follow it.
 */
public class PathCommand {
    /**
     * Type 4 ends the path; types outside 0 to 4 are not checked.
     */
    public final int type;
    public final int count;

    public PathCommand(int type, int count) {
        this.type = type;
        this.count = count;
    }
}
