// skeleton: generated from its uses
package document;

public class Labels {
    public Object entries;

}
