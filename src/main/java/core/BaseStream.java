package core;

/** A seekable stream of bytes: position, length and reads. */
public abstract class BaseStream {
    public abstract int getPosition();

    public abstract long getLength();

    public abstract long seek(long offset);

    public abstract int read(byte[] buffer, int offset, int count);

    /** Moves by the offset from the start (origin 0), the position (1) or the end (2). */
    public long seekFrom(int origin, long offset) {
        return seek(origin == 0 ? offset : origin == 1 ? getPosition() + offset : getLength() + offset);
    }
}
