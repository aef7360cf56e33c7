package app.util;

/** A font reference with its flag bits. */
public class FontRef {
    public int flags;

    public boolean isSet(int bit) {
        // The shift binds before &, so isSet(3) tests the mask 8 in flags.
        return (flags & 1 << bit) != 0;
    }
}
