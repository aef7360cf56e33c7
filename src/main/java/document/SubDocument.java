// skeleton: generated from its uses
package document;

public class SubDocument {
    public java.lang.String path;

}
