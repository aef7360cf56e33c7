/*
 * A mutable box around one int that any holder can change.
 */
package document;

public class IntHolder {
    public int value;

}
