/* Plain stand-in: first-commit code (other stand-ins) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class NameLinks {
    public int length;
    public long offset;

}
