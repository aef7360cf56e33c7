/*
 * A Node carrying an int id, read through getId, zero by default.
 */
package document;

public class IdentifiedNode extends Node {
    public int id;
    public int getId() { return id; }
}
