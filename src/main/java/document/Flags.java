// skeleton: generated from its uses
package document;

public class Flags {
    public boolean frozen;

}
