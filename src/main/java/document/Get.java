/*
 * Holds one untyped state object, public and set directly by callers.
 */
package document;

public class Get {
    public Object state;

}
