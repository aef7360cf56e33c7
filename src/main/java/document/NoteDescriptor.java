/*
 * Holds a single public autoNumbered flag, which is false until set.
 */
package document;

public class NoteDescriptor {
    public boolean autoNumbered;

}
