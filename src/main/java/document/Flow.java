/*
 * Holds a single continuous flag, which isContinuous reads back.
 */
package document;

public class Flow {
    public boolean continuous;
    public boolean isContinuous() { return continuous; }
}
