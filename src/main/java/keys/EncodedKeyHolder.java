package keys;

/** Holds an encoded key; BackgroundVideoCallback reads its bytes. */
public class EncodedKeyHolder {
    /**
     * Null until a caller assigns it.
     */
    public Key key;
}
