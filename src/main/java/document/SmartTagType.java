// skeleton: generated from its uses
package document;

public class SmartTagType {
    public java.lang.String element;
    public int index;
    public java.lang.String uri;

}
