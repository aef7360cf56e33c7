package app.util;

/** A choice made on a tick slider: the index of the tick. */
public class ChoiceResult {
    /**
     * 0, the first tick, until set.
     */
    public int index;
}
