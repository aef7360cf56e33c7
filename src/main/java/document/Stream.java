// skeleton: generated from its uses
package document;

public class Stream {
    public void setPosition(long p0) {}
}
