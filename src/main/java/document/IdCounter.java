/*
 * Holds one int counter in a public field, zero until set.
 */
package document;

public class IdCounter {
    public int next;

}
