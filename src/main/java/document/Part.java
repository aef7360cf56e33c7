// skeleton: generated from its uses
package document;

public class Part {
    public Object contentType;

}
