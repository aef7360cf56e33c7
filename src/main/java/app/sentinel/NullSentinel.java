package app.sentinel;

// Internal stand-in for null values held in the state.
public abstract class NullSentinel {
    /**
     * Held in place of null by StateFlowImpl.setValue.
     */
    public static final I.a_2 NULL_VALUE = new I.a_2("NULL", 1);
}
