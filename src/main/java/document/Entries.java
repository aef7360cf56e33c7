// skeleton: generated from its uses
package document;

public class Entries {
    public int size() { return 0; }
}
