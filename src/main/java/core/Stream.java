// skeleton: generated from its uses
package core;

public class Stream {
    public int getLength() { return 0; }
    public int getPosition() { return 0; }
    public void seek(int p0) {}
}
