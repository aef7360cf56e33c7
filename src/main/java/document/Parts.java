/*
 * A plain holder of one public int, length, which callers set and read directly.
 */
package document;

public class Parts {
    public int length;

}
