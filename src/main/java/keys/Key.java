// skeleton: generated from its uses
package keys;

public class Key {
    public byte[] toByteArray() { return null; }
}
