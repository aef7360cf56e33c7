// skeleton: generated from its uses
package document;

public class OleProgIds {
    public static document.OleProgIds PACKAGE;
    public java.lang.String name;

}
