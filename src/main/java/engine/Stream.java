// skeleton: generated from its uses
package engine;

public class Stream {
    public void seek(long p0) {}
}
