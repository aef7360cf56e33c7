/*
 * Holds a math object's properties and run properties, both untyped.
 */
package document;

public class OfficeMath {
    public Object properties;
    public Object runProperties;

}
