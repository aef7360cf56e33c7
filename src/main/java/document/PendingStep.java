package document;

/**
 * A value waiting to be handed to its target when the step runs.
 */
public abstract class PendingStep implements Runnable {
    /**
     * Fixed at creation, this is what run hands to target.
     */
    public final float value;
    public final ValueSink target;

    public PendingStep(float value, ValueSink target) {
        this.value = value;
        this.target = target;
    }
}
