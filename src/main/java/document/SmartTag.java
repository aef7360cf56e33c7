// skeleton: generated from its uses
package document;

public class SmartTag {
    public java.lang.String element;
    public document.NamedValueCollection properties;
    public java.lang.String uri;

}
