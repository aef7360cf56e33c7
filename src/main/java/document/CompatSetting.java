// skeleton: generated from its uses
package document;

public class CompatSetting {
    public java.lang.String name;
    public java.lang.String uri;
    public java.lang.String value;

}
