// skeleton: generated from its uses
package document;

public class Header {
    public int instance;
    public int typeCode;

}
