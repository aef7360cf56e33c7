/** A page part that belongs to a section. */
package document;

public class ColumnOwner extends Container {
    /**
     * The owning section; null until set.
     */
    public SectionContainer section;
}
