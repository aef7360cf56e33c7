/** The states a split went through, oldest first. */
package document;

public class History {
    public Entries entries = new Entries();

    /**
     * Index 0 is the oldest state, matching the order entries are kept in.
     */
    public Get get(int index) {
        return entries.items.get(index);
    }
}
