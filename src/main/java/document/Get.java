// skeleton: generated from its uses
package document;

public class Get {
    public Object state;

}
