// skeleton: generated from its uses
package document;

public class ExtraData {
    public document.ExtraData duplicate() { return null; }
}
