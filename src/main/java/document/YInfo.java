// skeleton: generated from its uses
package document;

public class YInfo {
    public int value;

}
