// skeleton: generated from its uses
package document;

public class DuplicateBlockException {
    public document.DuplicateBlockException duplicate() { return null; }
}
