package document;

/** Property values by int key that can be set and removed (set and remove as GridComparer has them). */
public class Props extends PropsBase {
    /** Sets the values (of the given keys, when not null) on target. */
    public void applyTo(PropsBase target, int[] keys) {
        // Which keys are copied, and what null keys means, is decided by copyTo.
        copyTo(target, keys);
    }
}
