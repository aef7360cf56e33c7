// skeleton: generated from its uses
package document;

public class ChainLink {
    public Object next;

}
