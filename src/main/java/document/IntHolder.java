// skeleton: generated from its uses
package document;

public class IntHolder {
    public int value;

}
