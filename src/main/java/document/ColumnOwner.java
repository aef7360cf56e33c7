/** A page part that belongs to a section. */
package document;

public class ColumnOwner extends document.Container {
    public SectionContainer section;
}
