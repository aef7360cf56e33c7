// skeleton: generated from its uses
package document;

public class ColumnOwner extends document.Container {
    public document.SectionContainer section;

}
