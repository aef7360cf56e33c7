package refs;

/** A value handed back through a parameter. */
public class Ref {
    /**
     * Starts null. The callee sets it and the caller reads it afterwards.
     */
    public Object value;
}
