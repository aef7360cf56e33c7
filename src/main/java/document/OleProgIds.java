/*
 * Holds a name and a static PACKAGE entry that this class never assigns.
 */
package document;

public class OleProgIds {
    public static OleProgIds PACKAGE;
    public String name;

}
