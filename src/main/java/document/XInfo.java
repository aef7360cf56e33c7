// skeleton: generated from its uses
package document;

public class XInfo {
    public int value;

}
