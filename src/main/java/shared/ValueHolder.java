package shared;

/** A pair of values: a ROM's name and version, or a verifier's signature and its raw twin. */
public class ValueHolder {
    public Object first;
    public Object second;

    /**
     * Both fields start null. The one-value constructor leaves second null.
     */
    public ValueHolder() { }

    public ValueHolder(Object first) {
        this.first = first;
    }
}
