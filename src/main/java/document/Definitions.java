// skeleton: generated from its uses
package document;

public class Definitions {
    public int size() { return 0; }
}
