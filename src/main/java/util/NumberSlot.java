package util;

/** A slot a value writes its number into. */
public class NumberSlot {
    /**
     * Holds 0 until a value is written.
     */
    public int intValue;
}
