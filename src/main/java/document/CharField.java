package document;

/** A symbol field's character: the code is present only once one is set. */
public class CharField {
    private int charCode;
    /**
     * Set only by setCharCode, so a code of 0 that was set still counts as present.
     */
    private boolean hasCode;

    public boolean hasCharCode() {
        return hasCode;
    }

    public int getCharCode() {
        return charCode;
    }

    public void setCharCode(int charCode) {
        this.charCode = charCode;
        this.hasCode = true;
    }
}
