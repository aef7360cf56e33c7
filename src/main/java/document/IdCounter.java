// skeleton: generated from its uses
package document;

public class IdCounter {
    public int next;

}
