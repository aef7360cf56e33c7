// skeleton: generated from its uses
package document;

public class Group {
    public java.lang.String name;

}
