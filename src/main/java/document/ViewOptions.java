// skeleton: generated from its uses
package document;

public class ViewOptions {
    public Object value;

}
