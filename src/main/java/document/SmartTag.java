/*
 * Holds a smart tag's element name, namespace URI and property collection.
 */
package document;

public class SmartTag {
    public String element;
    public NamedValueCollection properties;
    public String uri;

}
