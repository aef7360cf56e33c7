/*
 * A split check's code (3 no split, 0 undecided) and its part.
 */
package document;

public class SplitResult {
    public int code;
    public Object part;

}
