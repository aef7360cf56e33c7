package document;

/**
 * Writes the pending value to its target; any mode other than 0 also flushes the target.
 */
public final class FlushStep extends PendingStep {
    public final int mode;

    public FlushStep(float value, ValueSink target, int mode) {
        super(value, target);
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                target.write(value);
                break;
            }
            default: {
                ValueSink sink = this.target;
                sink.write(value);
                // Flushes after the write so the value just written is included.
                sink.flush();
                break;
            }
        }
    }
}
