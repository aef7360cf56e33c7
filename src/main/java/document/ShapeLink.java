package document;

/** The object a laid-out shape was made from. */
public class ShapeLink {
    /**
     * Public and not final, so the target can be replaced after construction.
     */
    public Object target;

    public ShapeLink(Object target) {
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }
}
