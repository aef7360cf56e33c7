// skeleton: generated from its uses
package document;

public class PACKAGE {
    public java.lang.String name;

}
