// skeleton: generated from its uses
package document;

public class MainPart {
    public Object path;

}
