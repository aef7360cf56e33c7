// skeleton: generated from its uses
package document;

public class FieldExtras {
    public int length;

}
