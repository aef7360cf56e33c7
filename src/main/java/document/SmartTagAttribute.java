// skeleton: generated from its uses
package document;

public class SmartTagAttribute {
    public java.lang.String name;
    public java.lang.String uri;
    public java.lang.String value;

}
