/*
 * Holds one smart tag attribute: its name, namespace URI and value.
 */
package document;

public class SmartTagAttribute {
    public String name;
    public String uri;
    public String value;

}
