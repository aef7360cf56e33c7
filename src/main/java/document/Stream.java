package document;

public class Stream {
    public long position;
    public void setPosition(long p0) { this.position = p0; }
}
