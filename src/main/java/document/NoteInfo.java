/*
 * Holds a single public parts reference, which is null until assigned.
 */
package document;

public class NoteInfo {
    public Parts parts;

}
