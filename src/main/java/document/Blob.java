// skeleton: generated from its uses
package document;

public class Blob {
    public byte[] toByteArray() { return null; }
}
