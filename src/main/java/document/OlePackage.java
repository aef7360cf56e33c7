// skeleton: generated from its uses
package document;

public class OlePackage {
    public java.lang.String name;
    public document.Stream stream;

}
