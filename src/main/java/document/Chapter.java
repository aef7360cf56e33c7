// skeleton: generated from its uses
package document;

public class Chapter {
    public java.lang.String fileName;

}
